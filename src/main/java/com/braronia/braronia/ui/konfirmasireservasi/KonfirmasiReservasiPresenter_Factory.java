/*
 * Builds KonfirmasiReservasiPresenter instances for injection. Each get() takes a DataManager from
 * dataManagerProvider, passes it to the presenter's constructor, and then hands the new presenter
 * to the stored MembersInjector before returning it. create() is a static shortcut for the
 * constructor.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KonfirmasiReservasiPresenter_Factory implements Factory<KonfirmasiReservasiPresenter> {
  private final MembersInjector<KonfirmasiReservasiPresenter>
      konfirmasiReservasiPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public KonfirmasiReservasiPresenter_Factory(
      MembersInjector<KonfirmasiReservasiPresenter> konfirmasiReservasiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.konfirmasiReservasiPresenterMembersInjector =
        konfirmasiReservasiPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public KonfirmasiReservasiPresenter get() {
    // The constructor runs first and member injection second, so injected fields are set on an
    // already built presenter, and every call makes a new presenter.
    return MembersInjectors.injectMembers(
        konfirmasiReservasiPresenterMembersInjector,
        new KonfirmasiReservasiPresenter(dataManagerProvider.get()));
  }

  public static Factory<KonfirmasiReservasiPresenter> create(
      MembersInjector<KonfirmasiReservasiPresenter> konfirmasiReservasiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new KonfirmasiReservasiPresenter_Factory(konfirmasiReservasiPresenterMembersInjector, dataManagerProvider);
  }
}
