/*
 * Sets the activity's presenter field from a provider. injectMembers is the instance path with a
 * null check, and injectPresenter is the static path without one.
 */
package com.braronia.braronia.ui.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeScreenActivity_MembersInjector
    implements MembersInjector<WelcomeScreenActivity> {
  private final Provider<WelcomeScreenPresenter> presenterProvider;

  public WelcomeScreenActivity_MembersInjector(
      Provider<WelcomeScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeScreenActivity> create(
      Provider<WelcomeScreenPresenter> presenterProvider) {
    return new WelcomeScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get once per injection, so whether one presenter is shared depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      WelcomeScreenActivity instance, Provider<WelcomeScreenPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
