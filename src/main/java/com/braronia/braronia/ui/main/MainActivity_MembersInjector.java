/*
 * Fills MainActivity's injected field. injectMembers rejects a null activity and then assigns a
 * presenter from the provider, while the static injectPresenter makes the same assignment without
 * the null check.
 */
package com.braronia.braronia.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity.presenter from the provider, so that field must stay non-private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on each injection; whether the same presenter comes back depends on how
    // the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MainActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
