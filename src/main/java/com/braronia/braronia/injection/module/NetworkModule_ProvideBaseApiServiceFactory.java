/*
 * Turns a Retrofit instance into BaseApiService. Each get() obtains Retrofit from
 * retrofitProvider, passes it to NetworkModule.provideBaseApiService and null-checks the result;
 * nothing is cached here.
 */
package com.braronia.braronia.injection.module;

import com.braronia.braronia.data.network.base.apiservice.BaseApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBaseApiServiceFactory
    implements Factory<BaseApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBaseApiServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseApiService get() {
    // Retrofit is resolved before the module call, so the service uses whatever base URL, client
    // and converters that provider supplies at this moment.
    return Preconditions.checkNotNull(
        module.provideBaseApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseApiService> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBaseApiServiceFactory(module, retrofitProvider);
  }
}
