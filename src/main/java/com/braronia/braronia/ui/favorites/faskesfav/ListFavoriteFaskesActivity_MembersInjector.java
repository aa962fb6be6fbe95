/*
 * Performs Dagger field injection for ListFavoriteFaskesActivity, whose only injected member is
 * the presenter field. injectMembers rejects a null activity, then assigns a fresh provider
 * result. The static injectPresenter makes the same assignment from a given provider without the
 * null check.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFavoriteFaskesActivity_MembersInjector implements MembersInjector<ListFavoriteFaskesActivity> {
  private final Provider<ListFavoriteFaskesPresenter> presenterProvider;

  public ListFavoriteFaskesActivity_MembersInjector(Provider<ListFavoriteFaskesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListFavoriteFaskesActivity> create(Provider<ListFavoriteFaskesPresenter> presenterProvider) {
    return new ListFavoriteFaskesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListFavoriteFaskesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from the provider, so scoping decides whether activities share a
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ListFavoriteFaskesActivity instance, Provider<ListFavoriteFaskesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
