/*
 * Sets the activity's presenter field from a Provider and takes a fresh value from the provider on
 * each injection. injectMembers rejects a null activity with a NullPointerException, while the
 * static injectPresenter assigns the field without that check.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewDokterActivity_MembersInjector implements MembersInjector<ReviewDokterActivity> {
  private final Provider<ReviewDokterPresenter> presenterProvider;

  public ReviewDokterActivity_MembersInjector(Provider<ReviewDokterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the provider exactly as the constructor does.
   */
  public static MembersInjector<ReviewDokterActivity> create(
      Provider<ReviewDokterPresenter> presenterProvider) {
    return new ReviewDokterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewDokterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ReviewDokterActivity instance, Provider<ReviewDokterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
