/*
 * Builds KalenderPraktekLabPresenter instances for Dagger. Each get call takes a DataManager from
 * its provider, constructs the presenter with it, and runs the members injector on the new
 * instance before returning it. The static create method builds the factory from those two
 * dependencies.
 */
package com.braronia.braronia.ui.lab.kalender;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KalenderPraktekLabPresenter_Factory
    implements Factory<KalenderPraktekLabPresenter> {
  /**
   * Applied to each new presenter after construction, for injection beyond the constructor.
   */
  private final MembersInjector<KalenderPraktekLabPresenter>
      kalenderPraktekLabPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public KalenderPraktekLabPresenter_Factory(
      MembersInjector<KalenderPraktekLabPresenter> kalenderPraktekLabPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.kalenderPraktekLabPresenterMembersInjector =
        kalenderPraktekLabPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public KalenderPraktekLabPresenter get() {
    // Every call builds a new presenter, because this factory caches nothing, and member injection
    // runs only after the constructor has finished.
    return MembersInjectors.injectMembers(
        kalenderPraktekLabPresenterMembersInjector,
        new KalenderPraktekLabPresenter(dataManagerProvider.get()));
  }

  public static Factory<KalenderPraktekLabPresenter> create(
      MembersInjector<KalenderPraktekLabPresenter> kalenderPraktekLabPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new KalenderPraktekLabPresenter_Factory(
        kalenderPraktekLabPresenterMembersInjector, dataManagerProvider);
  }
}
