/*
 * Dagger factory for DetailDokterPraktekPresenter. get builds a new presenter from the DataManager
 * provider and then runs the members injector on it, and create wraps both dependencies in a
 * factory.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailDokterPraktekPresenter_Factory implements Factory<DetailDokterPraktekPresenter> {
  private final MembersInjector<DetailDokterPraktekPresenter> detailDokterPraktekPresenterMembersInjector;

  /**
   * Read only in get, so a DataManager is requested for each presenter built.
   */
  private final Provider<DataManager> dataManagerProvider;

  public DetailDokterPraktekPresenter_Factory(
      MembersInjector<DetailDokterPraktekPresenter> detailDokterPraktekPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailDokterPraktekPresenterMembersInjector = detailDokterPraktekPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailDokterPraktekPresenter get() {
    // Each get call builds a fresh presenter. Member injection runs after the constructor returns.
    return MembersInjectors.injectMembers(
        detailDokterPraktekPresenterMembersInjector,
        new DetailDokterPraktekPresenter(dataManagerProvider.get()));
  }

  public static Factory<DetailDokterPraktekPresenter> create(
      MembersInjector<DetailDokterPraktekPresenter> detailDokterPraktekPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailDokterPraktekPresenter_Factory(
        detailDokterPraktekPresenterMembersInjector, dataManagerProvider);
  }
}
