/*
 * Builds ListFavoriteDokterPresenter instances for Dagger. get constructs a presenter around a
 * DataManager taken from its provider, then runs the members injector on it, so field injection
 * comes after construction. create is the static entry point that wires the two dependencies into
 * a new factory.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListFavoriteDokterPresenter_Factory implements Factory<ListFavoriteDokterPresenter> {
  private final MembersInjector<ListFavoriteDokterPresenter> listFavoriteDokterPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ListFavoriteDokterPresenter_Factory(
      MembersInjector<ListFavoriteDokterPresenter> listFavoriteDokterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.listFavoriteDokterPresenterMembersInjector = listFavoriteDokterPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListFavoriteDokterPresenter get() {
    // Each call asks the provider for a DataManager. Whether presenters share one instance
    // therefore depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        listFavoriteDokterPresenterMembersInjector,
        new ListFavoriteDokterPresenter(dataManagerProvider.get()));
  }

  public static Factory<ListFavoriteDokterPresenter> create(
      MembersInjector<ListFavoriteDokterPresenter> listFavoriteDokterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListFavoriteDokterPresenter_Factory(
        listFavoriteDokterPresenterMembersInjector, dataManagerProvider);
  }
}
