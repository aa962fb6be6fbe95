/*
 * Produces BpjsApiService instances. get() resolves the OkHttpClient, PrefHelper and Gson
 * providers in that order and hands them to BpjsModule.provideBpjsApiService, which picks the base
 * URL from stored preferences and builds the Retrofit service. The result is null-checked and not
 * cached, so each get() yields a newly built service.
 */
package com.braronia.braronia.injection.module;

import com.google.gson.Gson;
import com.braronia.braronia.data.network.bpjs.apiservice.BpjsApiService;
import com.braronia.braronia.data.pref.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BpjsModule_ProvideBpjsApiServiceFactory implements Factory<BpjsApiService> {
  private final BpjsModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<Gson> gsonProvider;

  public BpjsModule_ProvideBpjsApiServiceFactory(
      BpjsModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BpjsApiService get() {
    // Preferences are read inside the module call, so a get() made after the stored Faskes changes
    // builds a service against the new URL.
    return Preconditions.checkNotNull(
        module.provideBpjsApiService(
            okHttpClientProvider.get(), prefHelperProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BpjsApiService> create(
      BpjsModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<Gson> gsonProvider) {
    return new BpjsModule_ProvideBpjsApiServiceFactory(
        module, okHttpClientProvider, prefHelperProvider, gsonProvider);
  }
}
