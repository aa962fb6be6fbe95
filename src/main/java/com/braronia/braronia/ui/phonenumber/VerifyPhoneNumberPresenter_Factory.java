/*
 * Builds a VerifyPhoneNumberPresenter on each get(): it takes a DataManager from its provider,
 * passes it to the constructor, and runs the new instance through the members injector before
 * returning it. create() is a static route to the same constructor.
 */
package com.braronia.braronia.ui.phonenumber;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifyPhoneNumberPresenter_Factory implements Factory<VerifyPhoneNumberPresenter> {
  private final MembersInjector<VerifyPhoneNumberPresenter> verifyPhoneNumberPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VerifyPhoneNumberPresenter_Factory(
      MembersInjector<VerifyPhoneNumberPresenter> verifyPhoneNumberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.verifyPhoneNumberPresenterMembersInjector = verifyPhoneNumberPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VerifyPhoneNumberPresenter get() {
    // The factory keeps no instance of its own, so each get() yields a new presenter and asks the
    // provider for DataManager again.
    return MembersInjectors.injectMembers(
        verifyPhoneNumberPresenterMembersInjector,
        new VerifyPhoneNumberPresenter(dataManagerProvider.get()));
  }

  public static Factory<VerifyPhoneNumberPresenter> create(
      MembersInjector<VerifyPhoneNumberPresenter> verifyPhoneNumberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VerifyPhoneNumberPresenter_Factory(
        verifyPhoneNumberPresenterMembersInjector, dataManagerProvider);
  }
}
