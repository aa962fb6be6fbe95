/*
 * Sets DashboardActivity's presenter field from a Provider of RsbkPresenter. injectMembers rejects
 * a null activity and then takes the value from the provider on each call. The static
 * injectPresenter does the same assignment without the null check.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * Provider is read once per injection, not when the injector is created.
   */
  private final Provider<RsbkPresenter> presenterProvider;

  public DashboardActivity_MembersInjector(Provider<RsbkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<RsbkPresenter> presenterProvider) {
    return new DashboardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity gets whatever instance the provider returns, whether shared or new.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Performs the same assignment on its own, without the null check.
   */
  public static void injectPresenter(DashboardActivity instance,
      Provider<RsbkPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
