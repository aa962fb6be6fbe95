/*
 * Builds DirectLocationPresenter for injection. get() constructs a new presenter with a
 * DataManager from its provider, then runs the members injector on that instance before returning
 * it, so each call yields a fresh presenter. create is a static shortcut for the constructor with
 * the same two arguments.
 */
package com.braronia.braronia.ui.medicalpoint.spesific;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DirectLocationPresenter_Factory implements Factory<DirectLocationPresenter> {
  private final MembersInjector<DirectLocationPresenter> directLocationPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DirectLocationPresenter_Factory(
      MembersInjector<DirectLocationPresenter> directLocationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.directLocationPresenterMembersInjector = directLocationPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DirectLocationPresenter get() {
    // injectMembers applies the injector to the new presenter and returns that same instance, so
    // construction and member injection both finish before anyone receives it.
    return MembersInjectors.injectMembers(
        directLocationPresenterMembersInjector,
        new DirectLocationPresenter(dataManagerProvider.get()));
  }

  public static Factory<DirectLocationPresenter> create(
      MembersInjector<DirectLocationPresenter> directLocationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DirectLocationPresenter_Factory(
        directLocationPresenterMembersInjector, dataManagerProvider);
  }
}
