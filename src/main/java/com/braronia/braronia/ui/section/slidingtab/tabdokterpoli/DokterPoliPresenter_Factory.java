/*
 * Supplies DokterPoliPresenter instances for dependency injection. Each call to get builds a new
 * presenter from the provider's current DataManager, then runs the members injector over it before
 * returning it.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DokterPoliPresenter_Factory implements Factory<DokterPoliPresenter> {
  private final MembersInjector<DokterPoliPresenter> dokterPoliPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DokterPoliPresenter_Factory(
      MembersInjector<DokterPoliPresenter> dokterPoliPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.dokterPoliPresenterMembersInjector = dokterPoliPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DokterPoliPresenter get() {
    // Constructor injection comes first and member injection runs on the finished object, so
    // injected members are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        dokterPoliPresenterMembersInjector, new DokterPoliPresenter(dataManagerProvider.get()));
  }

  public static Factory<DokterPoliPresenter> create(
      MembersInjector<DokterPoliPresenter> dokterPoliPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DokterPoliPresenter_Factory(dokterPoliPresenterMembersInjector, dataManagerProvider);
  }
}
