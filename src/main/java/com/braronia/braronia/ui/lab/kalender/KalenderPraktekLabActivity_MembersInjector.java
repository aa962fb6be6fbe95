/*
 * Sets the presenter field of KalenderPraktekLabActivity from a Provider. Each injectMembers call
 * takes a new value from presenterProvider.get(), so whether instances are shared depends on that
 * provider. The static injectPresenter makes the same assignment without the null check.
 */
package com.braronia.braronia.ui.lab.kalender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KalenderPraktekLabActivity_MembersInjector implements MembersInjector<KalenderPraktekLabActivity> {
  private final Provider<KalenderPraktekLabPresenter> presenterProvider;

  public KalenderPraktekLabActivity_MembersInjector(
      Provider<KalenderPraktekLabPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KalenderPraktekLabActivity> create(
      Provider<KalenderPraktekLabPresenter> presenterProvider) {
    return new KalenderPraktekLabActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KalenderPraktekLabActivity instance) {
    // A null activity fails fast with a NullPointerException instead of reaching the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      KalenderPraktekLabActivity instance, Provider<KalenderPraktekLabPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
