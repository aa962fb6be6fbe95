/*
 * Builds a ListSectionPresenter on each get call. It takes a DataManager from its Provider,
 * constructs the presenter with it, and then runs the members injector on the new object.
 */
package com.braronia.braronia.ui.section.slidingtab.listpoli;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListSectionPresenter_Factory implements Factory<ListSectionPresenter> {
  private final MembersInjector<ListSectionPresenter> listSectionPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ListSectionPresenter_Factory(
      MembersInjector<ListSectionPresenter> listSectionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.listSectionPresenterMembersInjector = listSectionPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListSectionPresenter get() {
    // Construction comes first and field injection follows on the built object, so each call
    // returns a separate, fully injected presenter.
    return MembersInjectors.injectMembers(
        listSectionPresenterMembersInjector, new ListSectionPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ListSectionPresenter> create(
      MembersInjector<ListSectionPresenter> listSectionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListSectionPresenter_Factory(
        listSectionPresenterMembersInjector, dataManagerProvider);
  }
}
