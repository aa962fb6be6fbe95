/*
 * Builds BaseApiServiceHelper instances for Dagger: it holds one Provider per constructor argument
 * and, on each get(), asks every provider for a value and passes the values to the constructor in
 * the same order. The static create builds a factory from the same four providers.
 */
package com.braronia.braronia.data.network.base.apiservice;

import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
import com.braronia.braronia.data.network.firestore.firestorehelper.FirestoreHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseApiServiceHelper_Factory implements Factory<BaseApiServiceHelper> {
  /**
   * The providers are kept unresolved until get(), so dependencies are fetched on each call, not
   * when the factory is built.
   */
  private final Provider<BaseApiService> serviceProvider;

  private final Provider<BraroNiaDatabaseHelper> dbProvider;

  private final Provider<FirestoreHelper> firestoreHelperProvider;

  private final Provider<ApiServiceGenerator> apiServiceGeneratorProvider;

  public BaseApiServiceHelper_Factory(
      Provider<BaseApiService> serviceProvider,
      Provider<BraroNiaDatabaseHelper> dbProvider,
      Provider<FirestoreHelper> firestoreHelperProvider,
      Provider<ApiServiceGenerator> apiServiceGeneratorProvider) {
    this.serviceProvider = serviceProvider;
    this.dbProvider = dbProvider;
    this.firestoreHelperProvider = firestoreHelperProvider;
    this.apiServiceGeneratorProvider = apiServiceGeneratorProvider;
  }

  /**
   * Each call constructs a new helper; whether its dependencies are shared depends on what each
   * Provider returns.
   */
  @Override
  public BaseApiServiceHelper get() {
    return new BaseApiServiceHelper(
        serviceProvider.get(), dbProvider.get(), firestoreHelperProvider.get(), apiServiceGeneratorProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it returns the instance typed as Factory.
   */
  public static Factory<BaseApiServiceHelper> create(
      Provider<BaseApiService> serviceProvider,
      Provider<BraroNiaDatabaseHelper> dbProvider,
      Provider<FirestoreHelper> firestoreHelperProvider,
      Provider<ApiServiceGenerator> apiServiceGeneratorProvider) {
    return new BaseApiServiceHelper_Factory(serviceProvider, dbProvider, firestoreHelperProvider, apiServiceGeneratorProvider);
  }
}
