/*
 * Dagger members injector that fills ListReservasiActivity's presenter field from a Provider, and
 * activityComponent().inject in setupEnv relies on it. Each injection calls get(), so whether
 * activities share one presenter depends on the provider's scope.
 */
package com.braronia.braronia.ui.listreservasi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListReservasiActivity_MembersInjector implements MembersInjector<ListReservasiActivity> {
  private final Provider<ListReservasiPresenter> presenterProvider;

  public ListReservasiActivity_MembersInjector(Provider<ListReservasiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListReservasiActivity> create(
      Provider<ListReservasiPresenter> presenterProvider) {
    return new ListReservasiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListReservasiActivity instance) {
    // A null activity fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets the same field for callers holding only a provider, without the null
   * check.
   */
  public static void injectPresenter(
      ListReservasiActivity instance, Provider<ListReservasiPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
