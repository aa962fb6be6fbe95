/*
 * Assigns a DetailReservasiActivity's presenter field from a Provider, either through this
 * MembersInjector instance or through the static injectPresenter helper. Both write the field
 * directly, so the activity's presenter field must stay non-private.
 */
package com.braronia.braronia.ui.detailreservasi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailReservasiActivity_MembersInjector
    implements MembersInjector<DetailReservasiActivity> {
  private final Provider<DetailReservasiPresenter> presenterProvider;

  public DetailReservasiActivity_MembersInjector(
      Provider<DetailReservasiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailReservasiActivity> create(
      Provider<DetailReservasiPresenter> presenterProvider) {
    return new DetailReservasiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailReservasiActivity instance) {
    // A null activity fails fast with a descriptive NullPointerException instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DetailReservasiActivity instance,
      Provider<DetailReservasiPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
