/*
 * Sets DetailNotificationActivity's presenter field from a provider, asking it for a value on each
 * call. injectMembers throws NullPointerException for a null activity. The static injectPresenter
 * does the same assignment without that check, so its caller must pass a non-null instance.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailNotificationActivity_MembersInjector
    implements MembersInjector<DetailNotificationActivity> {
  private final Provider<DetailNotificationPresenter> presenterProvider;

  public DetailNotificationActivity_MembersInjector(
      Provider<DetailNotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailNotificationActivity> create(
      Provider<DetailNotificationPresenter> presenterProvider) {
    return new DetailNotificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailNotificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DetailNotificationActivity instance, Provider<DetailNotificationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
