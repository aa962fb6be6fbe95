/*
 * Gives ReviewFaskesFragment its presenter by setting the presenter field from a Provider.
 * injectMembers rejects a null fragment, while the static injectPresenter assigns the field
 * directly without that check. Each call asks the Provider again, so whether the fragment receives
 * a shared or a new presenter depends on how the Provider is bound.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewFaskesFragment_MembersInjector implements MembersInjector<ReviewFaskesFragment> {
  private final Provider<ReviewFaskesPresenter> presenterProvider;

  public ReviewFaskesFragment_MembersInjector(Provider<ReviewFaskesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewFaskesFragment> create(
      Provider<ReviewFaskesPresenter> presenterProvider) {
    return new ReviewFaskesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewFaskesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ReviewFaskesFragment instance, Provider<ReviewFaskesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
