/*
 * Builds DetailReservasiPresenter instances for dependency injection: get() constructs one with a
 * DataManager from its provider, then runs the supplied members injector on it before returning
 * it.
 */
package com.braronia.braronia.ui.detailreservasi;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailReservasiPresenter_Factory implements Factory<DetailReservasiPresenter> {
  private final MembersInjector<DetailReservasiPresenter>
      detailReservasiPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailReservasiPresenter_Factory(
      MembersInjector<DetailReservasiPresenter> detailReservasiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailReservasiPresenterMembersInjector = detailReservasiPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailReservasiPresenter get() {
    // Constructor injection happens first and member injection second, so injected fields are set
    // only after the constructor has run with dataManager.
    return MembersInjectors.injectMembers(
        detailReservasiPresenterMembersInjector,
        new DetailReservasiPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that wraps both arguments in a new factory.
   */
  public static Factory<DetailReservasiPresenter> create(
      MembersInjector<DetailReservasiPresenter> detailReservasiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailReservasiPresenter_Factory(
        detailReservasiPresenterMembersInjector, dataManagerProvider);
  }
}
