/*
 * Builds WelcomeScreenPresenter instances for injection. Each get constructs a new presenter from
 * the provider's current DataManager, then runs the members injector on it.
 */
package com.braronia.braronia.ui.welcome;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WelcomeScreenPresenter_Factory implements Factory<WelcomeScreenPresenter> {
  private final MembersInjector<WelcomeScreenPresenter> welcomeScreenPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WelcomeScreenPresenter_Factory(
      MembersInjector<WelcomeScreenPresenter> welcomeScreenPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.welcomeScreenPresenterMembersInjector = welcomeScreenPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WelcomeScreenPresenter get() {
    // Constructor injection happens first, then member injection on the finished object, which is
    // returned. The factory holds no instance, so every call yields a new presenter.
    return MembersInjectors.injectMembers(
        welcomeScreenPresenterMembersInjector,
        new WelcomeScreenPresenter(dataManagerProvider.get()));
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<WelcomeScreenPresenter> create(
      MembersInjector<WelcomeScreenPresenter> welcomeScreenPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WelcomeScreenPresenter_Factory(
        welcomeScreenPresenterMembersInjector, dataManagerProvider);
  }
}
