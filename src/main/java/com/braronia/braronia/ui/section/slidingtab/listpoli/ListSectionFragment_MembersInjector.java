/*
 * Fills the fragment's presenter field with a value taken from the given Provider.
 */
package com.braronia.braronia.ui.section.slidingtab.listpoli;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListSectionFragment_MembersInjector
    implements MembersInjector<ListSectionFragment> {
  private final Provider<ListSectionPresenter> presenterProvider;

  public ListSectionFragment_MembersInjector(Provider<ListSectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListSectionFragment> create(
      Provider<ListSectionPresenter> presenterProvider) {
    return new ListSectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListSectionFragment instance) {
    // A null fragment is rejected with an explicit exception before the Provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets the same field but skips the null check.
   */
  public static void injectPresenter(
      ListSectionFragment instance, Provider<ListSectionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
