/*
 * Fills ListPasienActivity's presenter field with an instance from the given Provider.
 * injectMembers rejects a null activity with NullPointerException, while the static
 * injectPresenter does not check for null. Each call asks the provider again, so whether instances
 * are shared is up to the provider.
 */
package com.braronia.braronia.ui.listpasien;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListPasienActivity_MembersInjector implements MembersInjector<ListPasienActivity> {
  private final Provider<ListPasienPresenter> presenterProvider;

  public ListPasienActivity_MembersInjector(Provider<ListPasienPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListPasienActivity> create(
      Provider<ListPasienPresenter> presenterProvider) {
    return new ListPasienActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListPasienActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ListPasienActivity instance,
      Provider<ListPasienPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
