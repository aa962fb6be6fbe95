/*
 * Fills JadwalPraktekActivity's package-visible presenter field with whatever the supplied
 * Provider returns, so that field must be filled before the activity calls attachView on it.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JadwalPraktekActivity_MembersInjector
    implements MembersInjector<JadwalPraktekActivity> {
  /**
   * A fresh get call is made for each injection, so whether instances are shared depends on the
   * Provider.
   */
  private final Provider<JadwalPraktekPresenter> presenterProvider;

  public JadwalPraktekActivity_MembersInjector(Provider<JadwalPraktekPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JadwalPraktekActivity> create(
      Provider<JadwalPraktekPresenter> presenterProvider) {
    return new JadwalPraktekActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JadwalPraktekActivity instance) {
    // A null activity fails with a named message instead of a bare field-write exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectPresenter(
      JadwalPraktekActivity instance, Provider<JadwalPraktekPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
