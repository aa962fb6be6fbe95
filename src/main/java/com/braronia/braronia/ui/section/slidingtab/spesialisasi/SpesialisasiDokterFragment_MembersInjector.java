/*
 * Supplies a SpesialisasiDokterFragment with its presenter. injectMembers rejects a null fragment,
 * then asks the provider for a presenter and stores it in the fragment's package-visible field.
 * The static injectPresenter does the same assignment without the null check.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpesialisasiDokterFragment_MembersInjector
    implements MembersInjector<SpesialisasiDokterFragment> {
  private final Provider<SpesialisasiDokterPresenter> presenterProvider;

  public SpesialisasiDokterFragment_MembersInjector(
      Provider<SpesialisasiDokterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpesialisasiDokterFragment> create(
      Provider<SpesialisasiDokterPresenter> presenterProvider) {
    return new SpesialisasiDokterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpesialisasiDokterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or a shared presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SpesialisasiDokterFragment instance,
      Provider<SpesialisasiDokterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
