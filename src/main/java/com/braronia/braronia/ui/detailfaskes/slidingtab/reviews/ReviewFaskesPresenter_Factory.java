/*
 * Dagger factory for ReviewFaskesPresenter. Each get() builds a new presenter with a DataManager
 * taken from the provider at that moment, then applies the members injector to it before returning
 * it.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviewFaskesPresenter_Factory implements Factory<ReviewFaskesPresenter> {
  /**
   * Applied to every new presenter after its constructor has run.
   */
  private final MembersInjector<ReviewFaskesPresenter> reviewFaskesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReviewFaskesPresenter_Factory(
      MembersInjector<ReviewFaskesPresenter> reviewFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.reviewFaskesPresenterMembersInjector = reviewFaskesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReviewFaskesPresenter get() {
    // Construction comes first, then member injection; the injected presenter is the one returned.
    return MembersInjectors.injectMembers(
        reviewFaskesPresenterMembersInjector,
        new ReviewFaskesPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<ReviewFaskesPresenter> create(
      MembersInjector<ReviewFaskesPresenter> reviewFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ReviewFaskesPresenter_Factory(
        reviewFaskesPresenterMembersInjector, dataManagerProvider);
  }
}
