/*
 * Builds DetailImagePresenter instances for Dagger. Each get() asks the provider for a
 * DataManager, constructs a new presenter with it, then runs the members injector on that
 * presenter before returning it. The static create method builds the factory from the same two
 * dependencies.
 */
package com.braronia.braronia.ui.detailimage;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailImagePresenter_Factory implements Factory<DetailImagePresenter> {
  private final MembersInjector<DetailImagePresenter> detailImagePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailImagePresenter_Factory(
      MembersInjector<DetailImagePresenter> detailImagePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailImagePresenterMembersInjector = detailImagePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailImagePresenter get() {
    // Constructor injection happens first and member injection second, so injected members run on
    // an object whose dataManager is already set.
    return MembersInjectors.injectMembers(
        detailImagePresenterMembersInjector,
        new DetailImagePresenter(dataManagerProvider.get()));
  }

  public static Factory<DetailImagePresenter> create(
      MembersInjector<DetailImagePresenter> detailImagePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailImagePresenter_Factory(detailImagePresenterMembersInjector, dataManagerProvider);
  }
}
