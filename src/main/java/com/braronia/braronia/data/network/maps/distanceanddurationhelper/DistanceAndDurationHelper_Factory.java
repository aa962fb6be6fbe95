/*
 * Dagger factory that builds a DistanceAndDurationHelper from a provider of its API service.
 */
package com.braronia.braronia.data.network.maps.distanceanddurationhelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceAndDurationHelper_Factory implements Factory<DistanceAndDurationHelper> {
  private final Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider;

  public DistanceAndDurationHelper_Factory(
      Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider) {
    this.distanceAndDurationApiServiceProvider = distanceAndDurationApiServiceProvider;
  }

  /**
   * Each call builds a new helper and asks the provider for a service at that moment. Any scoping
   * therefore comes from the provider or component, not from this factory.
   */
  @Override
  public DistanceAndDurationHelper get() {
    return new DistanceAndDurationHelper(distanceAndDurationApiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static Factory<DistanceAndDurationHelper> create(
      Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider) {
    return new DistanceAndDurationHelper_Factory(distanceAndDurationApiServiceProvider);
  }
}
