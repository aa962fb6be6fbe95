/*
 * Sets MedicalPointActivity's mPresenter field from a Provider, either through an injector
 * instance or through a static helper. injectMembers rejects a null activity with a
 * NullPointerException, while injectMPresenter skips that check. Each call asks the provider for a
 * presenter, so whether instances are shared depends on how the provider is scoped.
 */
package com.braronia.braronia.ui.medicalpoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalPointActivity_MembersInjector implements MembersInjector<MedicalPointActivity> {
  private final Provider<MedicalPointPresenter> mPresenterProvider;

  public MedicalPointActivity_MembersInjector(Provider<MedicalPointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MedicalPointActivity> create(Provider<MedicalPointPresenter> mPresenterProvider) {
    return new MedicalPointActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MedicalPointActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MedicalPointActivity instance, Provider<MedicalPointPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
