/*
 * Makes a SplashPresenter for Dagger on each get. A DataManager from the provider goes into the
 * constructor, and the members injector then fills the new presenter's injected members before it
 * is returned. The static create wraps the same two arguments in a new factory.
 */
package com.braronia.braronia.ui.splash;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Nothing is cached here, so two get calls return two different presenters.
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector, new SplashPresenter(dataManagerProvider.get()));
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SplashPresenter_Factory(splashPresenterMembersInjector, dataManagerProvider);
  }
}
