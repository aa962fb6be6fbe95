/*
 * Produces a new PilihPasienPresenter on each get(): it takes a DataManager from its provider,
 * calls the constructor, and runs the result through the members injector. create() is a static
 * route to the same constructor.
 */
package com.braronia.braronia.ui.pilihpasien;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PilihPasienPresenter_Factory implements Factory<PilihPasienPresenter> {
  private final MembersInjector<PilihPasienPresenter> pilihPasienPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PilihPasienPresenter_Factory(
      MembersInjector<PilihPasienPresenter> pilihPasienPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.pilihPasienPresenterMembersInjector = pilihPasienPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PilihPasienPresenter get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the presenter built on
    // this line is the one get() returns.
    return MembersInjectors.injectMembers(
        pilihPasienPresenterMembersInjector, new PilihPasienPresenter(dataManagerProvider.get()));
  }

  public static Factory<PilihPasienPresenter> create(
      MembersInjector<PilihPasienPresenter> pilihPasienPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PilihPasienPresenter_Factory(pilihPasienPresenterMembersInjector, dataManagerProvider);
  }
}
