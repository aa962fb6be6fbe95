/*
 * Creates SpesialisasiDokterPresenter instances for the dependency graph. get() takes a
 * DataManager from its provider, passes it to the presenter's constructor, then runs the members
 * injector on the new presenter before returning it. create() is a static shorthand for the
 * constructor.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpesialisasiDokterPresenter_Factory
    implements Factory<SpesialisasiDokterPresenter> {
  private final MembersInjector<SpesialisasiDokterPresenter> spesialisasiDokterPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SpesialisasiDokterPresenter_Factory(
      MembersInjector<SpesialisasiDokterPresenter> spesialisasiDokterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.spesialisasiDokterPresenterMembersInjector =
        spesialisasiDokterPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SpesialisasiDokterPresenter get() {
    // Each get() builds a new presenter; member injection runs only after construction, so
    // injected members are not yet set inside the constructor.
    return MembersInjectors.injectMembers(
        spesialisasiDokterPresenterMembersInjector,
        new SpesialisasiDokterPresenter(dataManagerProvider.get()));
  }

  public static Factory<SpesialisasiDokterPresenter> create(
      MembersInjector<SpesialisasiDokterPresenter> spesialisasiDokterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SpesialisasiDokterPresenter_Factory(
        spesialisasiDokterPresenterMembersInjector, dataManagerProvider);
  }
}
