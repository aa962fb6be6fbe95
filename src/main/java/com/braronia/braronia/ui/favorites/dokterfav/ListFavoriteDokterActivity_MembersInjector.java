/*
 * Sets the activity's injected presenter from a Provider, taking one instance from the provider
 * per injection call.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFavoriteDokterActivity_MembersInjector implements MembersInjector<ListFavoriteDokterActivity> {
  private final Provider<ListFavoriteDokterPresenter> presenterProvider;

  public ListFavoriteDokterActivity_MembersInjector(
      Provider<ListFavoriteDokterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListFavoriteDokterActivity> create(
      Provider<ListFavoriteDokterPresenter> presenterProvider) {
    return new ListFavoriteDokterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListFavoriteDokterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that takes the provider directly and skips the null check.
   */
  public static void injectPresenter(ListFavoriteDokterActivity instance,
      Provider<ListFavoriteDokterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
