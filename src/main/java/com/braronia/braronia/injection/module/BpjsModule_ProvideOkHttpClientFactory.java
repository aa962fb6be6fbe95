/*
 * Wraps BpjsModule.provideOkHttpClient as a Factory. Each get() pulls a logging interceptor and
 * the auth Interceptor from their providers and returns the client built from them, throwing if it
 * is null. get() itself builds a new client on every call, so any sharing of one client depends on
 * the @PerApplication scope applied where this factory is used.
 */
package com.braronia.braronia.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BpjsModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final BpjsModule module;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  /**
   * The Interceptor from this provider is placed first in the client's chain, ahead of the logging
   * interceptor.
   */
  private final Provider<Interceptor> authInterceptorProvider;

  public BpjsModule_ProvideOkHttpClientFactory(
      BpjsModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<Interceptor> authInterceptorProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(loggingProvider.get(), authInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      BpjsModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<Interceptor> authInterceptorProvider) {
    return new BpjsModule_ProvideOkHttpClientFactory(
        module, loggingProvider, authInterceptorProvider);
  }
}
