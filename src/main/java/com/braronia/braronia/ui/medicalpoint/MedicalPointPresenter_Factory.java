/*
 * Builds MedicalPointPresenter instances for dependency injection. Each get call pulls a
 * PrefHelper and a DataManager from their providers and passes them to the constructor. It then
 * runs the members injector on the new object, so field injection happens after construction. The
 * static create method does the same as calling the constructor.
 */
package com.braronia.braronia.ui.medicalpoint;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.pref.PrefHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MedicalPointPresenter_Factory implements Factory<MedicalPointPresenter> {
  private final MembersInjector<MedicalPointPresenter> medicalPointPresenterMembersInjector;

  private final Provider<PrefHelper> mPrefHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MedicalPointPresenter_Factory(
      MembersInjector<MedicalPointPresenter> medicalPointPresenterMembersInjector,
      Provider<PrefHelper> mPrefHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.medicalPointPresenterMembersInjector = medicalPointPresenterMembersInjector;
    this.mPrefHelperProvider = mPrefHelperProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MedicalPointPresenter get() {
    // A new presenter is built on every get, and none is cached here.
    return MembersInjectors.injectMembers(
        medicalPointPresenterMembersInjector,
        new MedicalPointPresenter(mPrefHelperProvider.get(), mDataManagerProvider.get()));
  }

  public static Factory<MedicalPointPresenter> create(
      MembersInjector<MedicalPointPresenter> medicalPointPresenterMembersInjector,
      Provider<PrefHelper> mPrefHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MedicalPointPresenter_Factory(
        medicalPointPresenterMembersInjector, mPrefHelperProvider, mDataManagerProvider);
  }
}
