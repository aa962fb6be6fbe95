/*
 * Dagger factory for ListFavoriteFaskesPresenter. get() takes a DataManager from the provider for
 * the constructor and then passes the new presenter through the members injector, so member
 * injection always follows construction. create is a static shorthand for the constructor.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListFavoriteFaskesPresenter_Factory implements Factory<ListFavoriteFaskesPresenter> {
  private final MembersInjector<ListFavoriteFaskesPresenter>
      listFavoriteFaskesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ListFavoriteFaskesPresenter_Factory(
      MembersInjector<ListFavoriteFaskesPresenter> listFavoriteFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.listFavoriteFaskesPresenterMembersInjector =
        listFavoriteFaskesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListFavoriteFaskesPresenter get() {
    // injectMembers returns the same instance it injected, so the caller receives the constructed
    // presenter.
    return MembersInjectors.injectMembers(
        listFavoriteFaskesPresenterMembersInjector,
        new ListFavoriteFaskesPresenter(dataManagerProvider.get()));
  }

  public static Factory<ListFavoriteFaskesPresenter> create(
      MembersInjector<ListFavoriteFaskesPresenter> listFavoriteFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListFavoriteFaskesPresenter_Factory(
        listFavoriteFaskesPresenterMembersInjector, dataManagerProvider);
  }
}
