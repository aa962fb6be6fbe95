package com.braronia.braronia.ui.notifikasi;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds NotificationPresenter instances for injection: get constructs a new presenter with the
 * DataManager from dataManagerProvider, then applies the members injector to it. create is the
 * static way to get the factory from the same two dependencies.
 */
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.notificationPresenterMembersInjector = notificationPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationPresenter get() {
    // A new presenter is made on every get call; nothing is cached here.
    return MembersInjectors.injectMembers(
        notificationPresenterMembersInjector, new NotificationPresenter(dataManagerProvider.get()));
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new NotificationPresenter_Factory(
        notificationPresenterMembersInjector, dataManagerProvider);
  }
}
