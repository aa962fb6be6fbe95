/*
 * Fills CekNoKartuActivity's dataManager field from a Provider. It does so either through
 * injectMembers, which rejects a null activity with NullPointerException, or through the static
 * injectDataManager, which makes no null check.
 */
package com.braronia.braronia.ui.pilihpasien;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CekNoKartuActivity_MembersInjector implements MembersInjector<CekNoKartuActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public CekNoKartuActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CekNoKartuActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new CekNoKartuActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(CekNoKartuActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether activities share one DataManager
    // depends on that provider.
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      CekNoKartuActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
