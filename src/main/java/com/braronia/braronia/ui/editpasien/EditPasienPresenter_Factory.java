/*
 * Builds an EditPasienPresenter for dependency injection: it takes a DataManager from its
 * provider, calls the constructor, then runs the members injector over the new instance.
 */
package com.braronia.braronia.ui.editpasien;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditPasienPresenter_Factory implements Factory<EditPasienPresenter> {
  private final MembersInjector<EditPasienPresenter> editPasienPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EditPasienPresenter_Factory(
      MembersInjector<EditPasienPresenter> editPasienPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.editPasienPresenterMembersInjector = editPasienPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditPasienPresenter get() {
    // The constructor runs before the members injector, so field injection sees a fully built
    // presenter; each get() call asks the provider for a DataManager again.
    return MembersInjectors.injectMembers(
        editPasienPresenterMembersInjector, new EditPasienPresenter(dataManagerProvider.get()));
  }

  public static Factory<EditPasienPresenter> create(
      MembersInjector<EditPasienPresenter> editPasienPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EditPasienPresenter_Factory(editPasienPresenterMembersInjector, dataManagerProvider);
  }
}
