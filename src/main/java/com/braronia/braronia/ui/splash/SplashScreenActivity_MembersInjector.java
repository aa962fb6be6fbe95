/*
 * Dagger member injector that fills SplashScreenActivity.presenter from a Provider; injectMembers
 * rejects a null activity with a NullPointerException, while the static injectPresenter assigns
 * without that check.
 */
package com.braronia.braronia.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashScreenActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SplashPresenter> presenterProvider) {
    return new SplashScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so which instance arrives depends on the provider's
    // scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SplashScreenActivity instance,
      Provider<SplashPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
