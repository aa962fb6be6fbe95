/*
 * Creates ListPasienPresenter instances for the dependency graph. Each get call builds a new
 * presenter with a DataManager taken from the provider, then runs the given MembersInjector on it
 * before returning it. get keeps no instance of its own, so any reuse across calls comes from
 * whatever scope wraps this factory. create is a static shorthand for the constructor.
 */
package com.braronia.braronia.ui.listpasien;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListPasienPresenter_Factory implements Factory<ListPasienPresenter> {
  private final MembersInjector<ListPasienPresenter> listPasienPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ListPasienPresenter_Factory(
      MembersInjector<ListPasienPresenter> listPasienPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.listPasienPresenterMembersInjector = listPasienPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListPasienPresenter get() {
    return MembersInjectors.injectMembers(
        listPasienPresenterMembersInjector, new ListPasienPresenter(dataManagerProvider.get()));
  }

  public static Factory<ListPasienPresenter> create(
      MembersInjector<ListPasienPresenter> listPasienPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListPasienPresenter_Factory(listPasienPresenterMembersInjector, dataManagerProvider);
  }
}
