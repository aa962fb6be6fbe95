/*
 * Builds the presenter: it takes a DataManager from the provider, constructs the presenter with
 * it, then runs the members injector on the new object before returning it. create only wraps the
 * two dependencies.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListPasienFaskesPresenter_Factory implements Factory<ListPasienFaskesPresenter> {
  private final MembersInjector<ListPasienFaskesPresenter> listPasienFaskesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ListPasienFaskesPresenter_Factory(
      MembersInjector<ListPasienFaskesPresenter> listPasienFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.listPasienFaskesPresenterMembersInjector = listPasienFaskesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListPasienFaskesPresenter get() {
    // Every get constructs a new presenter instance here; it reaches callers only after the
    // members injector has run on it.
    return MembersInjectors.injectMembers(listPasienFaskesPresenterMembersInjector, new ListPasienFaskesPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that builds the factory from the members injector and the DataManager
   * provider; nothing is created until get is called.
   */
  public static Factory<ListPasienFaskesPresenter> create(MembersInjector<ListPasienFaskesPresenter> listPasienFaskesPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {
    return new ListPasienFaskesPresenter_Factory(listPasienFaskesPresenterMembersInjector, dataManagerProvider);
  }
}
