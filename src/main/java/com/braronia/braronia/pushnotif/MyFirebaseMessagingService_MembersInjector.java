/*
 * Sets MyFirebaseMessagingService's queue handler field from a provider. injectMembers throws
 * NullPointerException for a null service and otherwise assigns the provider's value directly. The
 * static injectNotifAntrianService does the same assignment without the null check. Because the
 * assignment is direct, the field must not be private.
 */
package com.braronia.braronia.pushnotif;

import com.braronia.braronia.pushnotif.antrian.AntrianMessagingPointer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<AntrianMessagingPointer> notifAntrianServiceProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<AntrianMessagingPointer> notifAntrianServiceProvider) {
    this.notifAntrianServiceProvider = notifAntrianServiceProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<AntrianMessagingPointer> notifAntrianServiceProvider) {
    return new MyFirebaseMessagingService_MembersInjector(notifAntrianServiceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so what is assigned follows the provider's own scoping.
    instance.notifAntrianService = notifAntrianServiceProvider.get();
  }

  public static void injectNotifAntrianService(
      MyFirebaseMessagingService instance,
      Provider<AntrianMessagingPointer> notifAntrianServiceProvider) {
    instance.notifAntrianService = notifAntrianServiceProvider.get();
  }
}
