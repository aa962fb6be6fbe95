/*
 * Sets the fragment's presenter field from a provider. injectMembers throws NullPointerException
 * for a null fragment and otherwise assigns presenterProvider.get(); injectPresenter does the same
 * assignment without the null check. Each injection calls get(), so whether fragments share a
 * presenter depends on the provider.
 */
package com.braronia.braronia.ui.medicalpoint.spesific;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectLocationFragment_MembersInjector implements MembersInjector<DirectLocationFragment> {
  private final Provider<DirectLocationPresenter> presenterProvider;

  public DirectLocationFragment_MembersInjector(Provider<DirectLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DirectLocationFragment> create(
      Provider<DirectLocationPresenter> presenterProvider) {
    return new DirectLocationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DirectLocationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(DirectLocationFragment instance,
      Provider<DirectLocationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
