/*
 * Fills VerifyPhoneNumberActivity's presenter field from a Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns a presenter taken from the
 * provider. The static injectPresenter makes the same assignment from a provider the caller passes
 * in, without the null check. Each call asks the provider again.
 */
package com.braronia.braronia.ui.phonenumber;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneNumberActivity_MembersInjector
    implements MembersInjector<VerifyPhoneNumberActivity> {
  private final Provider<VerifyPhoneNumberPresenter> presenterProvider;

  public VerifyPhoneNumberActivity_MembersInjector(
      Provider<VerifyPhoneNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyPhoneNumberActivity> create(
      Provider<VerifyPhoneNumberPresenter> presenterProvider) {
    return new VerifyPhoneNumberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneNumberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      VerifyPhoneNumberActivity instance, Provider<VerifyPhoneNumberPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
