/*
 * Dagger Factory for ApiServiceGenerator: get() takes a Retrofit and an OkHttpClient from its
 * providers and passes them to a new ApiServiceGenerator on each call. create is a static
 * shorthand for the constructor.
 */
package com.braronia.braronia.data.network.base.apiservice;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceGenerator_Factory implements Factory<ApiServiceGenerator> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiServiceGenerator_Factory(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> clientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiServiceGenerator get() {
    return new ApiServiceGenerator(retrofitProvider.get(), clientProvider.get());
  }

  public static Factory<ApiServiceGenerator> create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiServiceGenerator_Factory(retrofitProvider, clientProvider);
  }
}
