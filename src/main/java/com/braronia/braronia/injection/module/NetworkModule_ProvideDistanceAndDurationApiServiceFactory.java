/*
 * Supplies a DistanceAndDurationApiService by taking a Retrofit from its provider and passing it
 * to the module's provide method. Each get call asks the provider and the module again. A null
 * result from the module is turned into an error instead of being returned.
 */
package com.braronia.braronia.injection.module;

import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDistanceAndDurationApiServiceFactory
    implements Factory<DistanceAndDurationApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDistanceAndDurationApiServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DistanceAndDurationApiService get() {
    // Preconditions.checkNotNull throws with this message when the module returns null, so callers
    // of get never receive null.
    return Preconditions.checkNotNull(
        module.provideDistanceAndDurationApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DistanceAndDurationApiService> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDistanceAndDurationApiServiceFactory(module, retrofitProvider);
  }
}
