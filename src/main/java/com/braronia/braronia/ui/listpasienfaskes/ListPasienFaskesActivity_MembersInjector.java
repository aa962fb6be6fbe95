/*
 * Fills the activity's presenter field from a provider, either through an injector instance made
 * by create or through the static injectPresenter helper. Every injection asks the provider again
 * for the value.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListPasienFaskesActivity_MembersInjector implements MembersInjector<ListPasienFaskesActivity> {
  private final Provider<ListPasienFaskesPresenter> presenterProvider;

  public ListPasienFaskesActivity_MembersInjector(Provider<ListPasienFaskesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListPasienFaskesActivity> create(
      Provider<ListPasienFaskesPresenter> presenterProvider) {
    return new ListPasienFaskesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListPasienFaskesActivity instance) {
    // A null activity fails at once with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers but without the null check.
   */
  public static void injectPresenter(ListPasienFaskesActivity instance,
      Provider<ListPasienFaskesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
