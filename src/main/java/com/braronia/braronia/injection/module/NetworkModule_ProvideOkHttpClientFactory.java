/*
 * Adapts NetworkModule.provideOkHttpClient to the Factory interface. get() obtains a
 * HttpLoggingInterceptor from loggingProvider, passes it as the only argument and returns the
 * client. Unlike the BpjsModule client factory, no auth interceptor is supplied here.
 */
package com.braronia.braronia.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module, Provider<HttpLoggingInterceptor> loggingProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client from the module raises NullPointerException with the message below instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(loggingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, Provider<HttpLoggingInterceptor> loggingProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, loggingProvider);
  }
}
