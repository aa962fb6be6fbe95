/*
 * Builds DetailNotificationPresenter instances for Dagger. Each get takes a DataManager from the
 * provider and constructs a fresh presenter with it. It then runs the members injector on the new
 * presenter before returning it, so no instance is cached here.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailNotificationPresenter_Factory implements Factory<DetailNotificationPresenter> {
  /**
   * This is applied after construction, so any member injection sees a presenter that already has
   * its DataManager.
   */
  private final MembersInjector<DetailNotificationPresenter> detailNotificationPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailNotificationPresenter_Factory(
      MembersInjector<DetailNotificationPresenter> detailNotificationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailNotificationPresenterMembersInjector = detailNotificationPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailNotificationPresenter get() {
    // Every call builds a new presenter, so a single shared instance depends on how this factory
    // is scoped by the caller.
    return MembersInjectors.injectMembers(
        detailNotificationPresenterMembersInjector,
        new DetailNotificationPresenter(dataManagerProvider.get()));
  }

  /**
   * This only wraps the two arguments in a new factory; nothing is constructed until get is
   * called.
   */
  public static Factory<DetailNotificationPresenter> create(
      MembersInjector<DetailNotificationPresenter> detailNotificationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailNotificationPresenter_Factory(detailNotificationPresenterMembersInjector, dataManagerProvider);
  }
}
