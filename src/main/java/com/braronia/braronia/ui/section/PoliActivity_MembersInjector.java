/*
 * Fills PoliActivity's injected presenter field from a provider.
 */
package com.braronia.braronia.ui.section;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoliActivity_MembersInjector implements MembersInjector<PoliActivity> {
  private final Provider<PoliActivityPresenter> presenterProvider;

  public PoliActivity_MembersInjector(Provider<PoliActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PoliActivity> create(
      Provider<PoliActivityPresenter> presenterProvider) {
    return new PoliActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PoliActivity instance) {
    // A null target fails early with a clear message instead of a bare field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so each injection gets whatever instance it supplies.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that sets only the presenter; unlike injectMembers it has no null check.
   */
  public static void injectPresenter(
      PoliActivity instance, Provider<PoliActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
