/*
 * Builds a new presenter on every get call. It passes a DataManager from its provider to the
 * constructor and runs the members injector on the result before returning it. create does the
 * same as the constructor.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviewDokterPresenter_Factory implements Factory<ReviewDokterPresenter> {
  private final MembersInjector<ReviewDokterPresenter> reviewDokterPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReviewDokterPresenter_Factory(
      MembersInjector<ReviewDokterPresenter> reviewDokterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.reviewDokterPresenterMembersInjector = reviewDokterPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReviewDokterPresenter get() {
    // MembersInjectors.injectMembers returns the same instance after injecting, so the caller gets
    // the presenter built here.
    return MembersInjectors.injectMembers(
        reviewDokterPresenterMembersInjector, new ReviewDokterPresenter(dataManagerProvider.get()));
  }

  public static Factory<ReviewDokterPresenter> create(
      MembersInjector<ReviewDokterPresenter> reviewDokterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ReviewDokterPresenter_Factory(
        reviewDokterPresenterMembersInjector, dataManagerProvider);
  }
}
