/*
 * Dagger factory for `ListReservasiPresenter`. Each `get` builds a new presenter from the
 * `DataManager` currently held by the provider, then runs the members injector on it before
 * returning it. `create` is the static way to build the factory.
 */
package com.braronia.braronia.ui.listreservasi;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListReservasiPresenter_Factory implements Factory<ListReservasiPresenter> {
  private final MembersInjector<ListReservasiPresenter> listReservasiPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ListReservasiPresenter_Factory(
      MembersInjector<ListReservasiPresenter> listReservasiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.listReservasiPresenterMembersInjector = listReservasiPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListReservasiPresenter get() {
    // Members are injected after the constructor runs, and `injectMembers` returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        listReservasiPresenterMembersInjector, new ListReservasiPresenter(dataManagerProvider.get()));
  }

  public static Factory<ListReservasiPresenter> create(
      MembersInjector<ListReservasiPresenter> listReservasiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListReservasiPresenter_Factory(listReservasiPresenterMembersInjector, dataManagerProvider);
  }
}
