/*
 * Dagger factory for RsbkPresenter: get builds a new presenter from the DataManager provider and
 * then runs the members injector on it.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RsbkPresenter_Factory implements Factory<RsbkPresenter> {
  private final MembersInjector<RsbkPresenter> rsbkPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RsbkPresenter_Factory(
      MembersInjector<RsbkPresenter> rsbkPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.rsbkPresenterMembersInjector = rsbkPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RsbkPresenter get() {
    // Each get call creates a fresh presenter. The members injector fills injectable fields only
    // after the constructor has run, so constructor code cannot see them.
    return MembersInjectors.injectMembers(rsbkPresenterMembersInjector, new RsbkPresenter(dataManagerProvider.get()));
  }

  public static Factory<RsbkPresenter> create(
      MembersInjector<RsbkPresenter> rsbkPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RsbkPresenter_Factory(rsbkPresenterMembersInjector, dataManagerProvider);
  }
}
