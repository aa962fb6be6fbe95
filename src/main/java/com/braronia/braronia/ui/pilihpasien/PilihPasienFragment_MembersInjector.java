/*
 * Sets PilihPasienFragment's presenter field from a Provider. It does so either through
 * injectMembers, which throws NullPointerException for a null fragment, or through the static
 * injectPresenter, which skips that check.
 */
package com.braronia.braronia.ui.pilihpasien;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PilihPasienFragment_MembersInjector implements MembersInjector<PilihPasienFragment> {
  private final Provider<PilihPasienPresenter> presenterProvider;

  public PilihPasienFragment_MembersInjector(Provider<PilihPasienPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PilihPasienFragment> create(
      Provider<PilihPasienPresenter> presenterProvider) {
    return new PilihPasienFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PilihPasienFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the fragment gets whatever instance the provider hands
    // out at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PilihPasienFragment instance, Provider<PilihPasienPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
