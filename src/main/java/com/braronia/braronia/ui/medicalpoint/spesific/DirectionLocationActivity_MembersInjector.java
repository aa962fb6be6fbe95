package com.braronia.braronia.ui.medicalpoint.spesific;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectionLocationActivity_MembersInjector
    implements MembersInjector<DirectionLocationActivity> {
  private final Provider<DirectLocationPresenter> presenterProvider;

  public DirectionLocationActivity_MembersInjector(
      Provider<DirectLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DirectionLocationActivity> create(
      Provider<DirectLocationPresenter> presenterProvider) {
    return new DirectionLocationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DirectionLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DirectionLocationActivity instance, Provider<DirectLocationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
