/*
 * Sets OpenDetailImageActivity's presenter field from a provider, asking it for a value on each
 * call. injectMembers rejects a null activity with NullPointerException, while the static
 * injectPresenter does the same assignment without that check.
 */
package com.braronia.braronia.ui.detailimage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenDetailImageActivity_MembersInjector implements MembersInjector<OpenDetailImageActivity> {
  private final Provider<DetailImagePresenter> presenterProvider;

  public OpenDetailImageActivity_MembersInjector(Provider<DetailImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenDetailImageActivity> create(
      Provider<DetailImagePresenter> presenterProvider) {
    return new OpenDetailImageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenDetailImageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      OpenDetailImageActivity instance, Provider<DetailImagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
