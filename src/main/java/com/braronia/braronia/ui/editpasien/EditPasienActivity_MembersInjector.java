/*
 * Fills the activity's presenter field from a Provider, calling get() once per injection, so the
 * provider's binding decides whether instances are shared. injectMembers rejects a null activity
 * with a NullPointerException; the static injectPresenter does the same assignment without that
 * check.
 */
package com.braronia.braronia.ui.editpasien;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasienActivity_MembersInjector implements MembersInjector<EditPasienActivity> {
  private final Provider<EditPasienPresenter> presenterProvider;

  public EditPasienActivity_MembersInjector(Provider<EditPasienPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPasienActivity> create(
      Provider<EditPasienPresenter> presenterProvider) {
    return new EditPasienActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditPasienActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's onCreate path calls attachView on this presenter, so it must be set before
    // setupEnv reaches that call.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      EditPasienActivity instance, Provider<EditPasienPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
