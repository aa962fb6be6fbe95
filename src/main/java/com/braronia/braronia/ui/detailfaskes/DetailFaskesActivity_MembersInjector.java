/*
 * Fills DetailFaskesActivity's presenter field from a Provider. Each injection assigns whatever
 * provider.get() returns at that moment, and injectMembers throws NullPointerException for a null
 * activity instead of failing later.
 */
package com.braronia.braronia.ui.detailfaskes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFaskesActivity_MembersInjector implements MembersInjector<DetailFaskesActivity> {
  private final Provider<DetailFaskesPresenter> presenterProvider;

  public DetailFaskesActivity_MembersInjector(Provider<DetailFaskesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailFaskesActivity> create(
      Provider<DetailFaskesPresenter> presenterProvider) {
    return new DetailFaskesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailFaskesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenter is package-private in the activity, which lets this class in the same package
    // assign it directly.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DetailFaskesActivity instance, Provider<DetailFaskesPresenter> presenterProvider) {
    // A static form of the same assignment; unlike injectMembers it does not check instance for
    // null.
    instance.presenter = presenterProvider.get();
  }
}
