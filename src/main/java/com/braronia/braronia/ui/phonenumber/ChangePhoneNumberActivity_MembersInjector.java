package com.braronia.braronia.ui.phonenumber;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneNumberActivity_MembersInjector
    implements MembersInjector<ChangePhoneNumberActivity> {
  private final Provider<ChangePhoneNumberPresenter> presenterProvider;

  public ChangePhoneNumberActivity_MembersInjector(
      Provider<ChangePhoneNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePhoneNumberActivity> create(
      Provider<ChangePhoneNumberPresenter> presenterProvider) {
    return new ChangePhoneNumberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ChangePhoneNumberActivity instance, Provider<ChangePhoneNumberPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
