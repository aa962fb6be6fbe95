/*
 * Sets ListFaskesFragment.presenter from a Provider. injectMembers and injectPresenter both assign
 * the value returned by presenterProvider.get(). Whether that value is a new or a shared presenter
 * depends on the Provider.
 */
package com.braronia.braronia.ui.listfaskes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFaskesFragment_MembersInjector
    implements MembersInjector<ListFaskesFragment> {
  private final Provider<ListFaskesPresenter> presenterProvider;

  public ListFaskesFragment_MembersInjector(Provider<ListFaskesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListFaskesFragment> create(
      Provider<ListFaskesPresenter> presenterProvider) {
    return new ListFaskesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListFaskesFragment instance) {
    if (instance == null) {
      // A null instance fails immediately instead of at the field assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers without the null check.
   */
  public static void injectPresenter(ListFaskesFragment instance,
      Provider<ListFaskesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
