/*
 * Assigns the fragment's presenter from a Provider, either through an instance made with create or
 * through the static injectPresenter; the field is package-visible, so this class in the same
 * package sets it directly.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailInformasiFaskesFragment_MembersInjector
    implements MembersInjector<DetailInformasiFaskesFragment> {
  private final Provider<DetailInformationFaskesPresenter> presenterProvider;

  public DetailInformasiFaskesFragment_MembersInjector(
      Provider<DetailInformationFaskesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailInformasiFaskesFragment> create(
      Provider<DetailInformationFaskesPresenter> presenterProvider) {
    return new DetailInformasiFaskesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailInformasiFaskesFragment instance) {
    // A null fragment fails here with a NullPointerException; injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DetailInformasiFaskesFragment instance,
      Provider<DetailInformationFaskesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
