/*
 * Creates JadwalPraktekPresenter instances for Dagger. get builds a new presenter from the
 * DataManager provider's current value, then applies the members injector to it before returning
 * it.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JadwalPraktekPresenter_Factory implements Factory<JadwalPraktekPresenter> {
  private final MembersInjector<JadwalPraktekPresenter> jadwalPraktekPresenterMembersInjector;

  /**
   * Asked for a DataManager once per get call.
   */
  private final Provider<DataManager> dataManagerProvider;

  public JadwalPraktekPresenter_Factory(
      MembersInjector<JadwalPraktekPresenter> jadwalPraktekPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.jadwalPraktekPresenterMembersInjector = jadwalPraktekPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public JadwalPraktekPresenter get() {
    return MembersInjectors.injectMembers(
        jadwalPraktekPresenterMembersInjector,
        new JadwalPraktekPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<JadwalPraktekPresenter> create(
      MembersInjector<JadwalPraktekPresenter> jadwalPraktekPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new JadwalPraktekPresenter_Factory(
        jadwalPraktekPresenterMembersInjector, dataManagerProvider);
  }
}
