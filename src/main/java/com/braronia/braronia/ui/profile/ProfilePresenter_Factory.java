/*
 * Supplies ProfilePresenter instances: get() builds one from a DataManager taken from the
 * provider, then runs the member injector on it. create is a static way to build the factory
 * itself.
 */
package com.braronia.braronia.ui.profile;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> profilePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.profilePresenterMembersInjector = profilePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // The constructor runs first and the member injector second, and every get() call creates a
    // new presenter.
    return MembersInjectors.injectMembers(
        profilePresenterMembersInjector, new ProfilePresenter(dataManagerProvider.get()));
  }

  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenter_Factory(profilePresenterMembersInjector, dataManagerProvider);
  }
}
