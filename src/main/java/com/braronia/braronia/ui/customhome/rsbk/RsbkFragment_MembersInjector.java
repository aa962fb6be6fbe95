/*
 * Dagger members injector for RsbkFragment: it holds a provider of RsbkPresenter and, when asked
 * to inject, sets the fragment's presenter field from it.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RsbkFragment_MembersInjector implements MembersInjector<RsbkFragment> {
  private final Provider<RsbkPresenter> presenterProvider;

  public RsbkFragment_MembersInjector(Provider<RsbkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RsbkFragment> create(Provider<RsbkPresenter> presenterProvider) {
    return new RsbkFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RsbkFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether fragments share a presenter depends on
    // the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RsbkFragment instance, Provider<RsbkPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
