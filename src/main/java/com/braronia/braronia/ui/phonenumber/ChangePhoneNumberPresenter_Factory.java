/*
 * Builds ChangePhoneNumberPresenter instances for Dagger. Each get takes a DataManager from its
 * provider, passes it to the presenter's constructor, and then runs the members injector on the
 * new object before returning it. The static create builds a factory from the same two arguments.
 */
package com.braronia.braronia.ui.phonenumber;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhoneNumberPresenter_Factory implements Factory<ChangePhoneNumberPresenter> {
  private final MembersInjector<ChangePhoneNumberPresenter> changePhoneNumberPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ChangePhoneNumberPresenter_Factory(
      MembersInjector<ChangePhoneNumberPresenter> changePhoneNumberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.changePhoneNumberPresenterMembersInjector = changePhoneNumberPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePhoneNumberPresenter get() {
    // The factory keeps no instance, so every get call produces a new presenter.
    return MembersInjectors.injectMembers(
        changePhoneNumberPresenterMembersInjector,
        new ChangePhoneNumberPresenter(dataManagerProvider.get()));
  }

  public static Factory<ChangePhoneNumberPresenter> create(
      MembersInjector<ChangePhoneNumberPresenter> changePhoneNumberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ChangePhoneNumberPresenter_Factory(
        changePhoneNumberPresenterMembersInjector, dataManagerProvider);
  }
}
