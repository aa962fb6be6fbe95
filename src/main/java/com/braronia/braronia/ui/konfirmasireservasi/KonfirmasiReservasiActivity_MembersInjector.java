/*
 * Sets the activity's presenter field from a Dagger provider. This happens either through an
 * injector built by create and its injectMembers, or through the static injectPresenter helper.
 * Each call asks the provider once, so whether activities share a presenter depends on how that
 * provider is scoped.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KonfirmasiReservasiActivity_MembersInjector
    implements MembersInjector<KonfirmasiReservasiActivity> {
  private final Provider<KonfirmasiReservasiPresenter> presenterProvider;

  public KonfirmasiReservasiActivity_MembersInjector(
      Provider<KonfirmasiReservasiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KonfirmasiReservasiActivity> create(
      Provider<KonfirmasiReservasiPresenter> presenterProvider) {
    return new KonfirmasiReservasiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KonfirmasiReservasiActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      KonfirmasiReservasiActivity instance,
      Provider<KonfirmasiReservasiPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
