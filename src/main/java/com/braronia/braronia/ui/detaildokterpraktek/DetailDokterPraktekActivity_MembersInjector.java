/*
 * Fills the activity's presenter field from a Provider, each call taking one value from that
 * provider. The instance method injectMembers throws NullPointerException for a null activity
 * before assigning.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailDokterPraktekActivity_MembersInjector implements MembersInjector<DetailDokterPraktekActivity> {
  private final Provider<DetailDokterPraktekPresenter> presenterProvider;

  public DetailDokterPraktekActivity_MembersInjector(Provider<DetailDokterPraktekPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailDokterPraktekActivity> create(Provider<DetailDokterPraktekPresenter> presenterProvider) {
    return new DetailDokterPraktekActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailDokterPraktekActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check for a null instance before assigning.
   */
  public static void injectPresenter(DetailDokterPraktekActivity instance, Provider<DetailDokterPraktekPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
