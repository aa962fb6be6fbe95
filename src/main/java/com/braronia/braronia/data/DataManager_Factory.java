/*
 * Supplies DataManager to the Dagger graph by holding eight Providers and resolving every one of
 * them only when get() is called. The arguments are passed in DataManager's constructor order. Two
 * fields share the type DistanceAndDurationApiService and are kept apart only by their position.
 * create() is a static wrapper around the constructor that returns the object as the Factory
 * interface.
 */
package com.braronia.braronia.data;

import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
import com.braronia.braronia.data.network.auth.AuthHelper;
import com.braronia.braronia.data.network.base.apiservice.BaseApiServiceHelper;
import com.braronia.braronia.data.network.bpjs.apiservice.BpjsApiService;
import com.braronia.braronia.data.network.firestore.firestorehelper.FirestoreHelper;
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;
import com.braronia.braronia.data.pref.PrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DataManager. Each get() builds a new DataManager from the current provider
 * values; one instance per application comes from the component's scoping.
 */
public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * Providers are stored unresolved; nothing is built until get(), so a dependency is created as
   * late as possible.
   */
  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<FirestoreHelper> firestoreHelperProvider;

  /**
   * The first of two providers of this type; it fills DataManager's third parameter.
   */
  private final Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider;

  private final Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider;

  private final Provider<BaseApiServiceHelper> baseApiServiceHelperProvider;

  /**
   * The second provider of the same type fills the sixth parameter, and swapping the two would
   * still compile, so their order must be kept by hand.
   */
  private final Provider<DistanceAndDurationApiService> distanceAndDurationApiService1Provider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<BpjsApiService> bpjsApiServiceProvider;

  public DataManager_Factory(
      Provider<AuthHelper> authHelperProvider,
      Provider<FirestoreHelper> firestoreHelperProvider,
      Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider,
      Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider,
      Provider<BaseApiServiceHelper> baseApiServiceHelperProvider,
      Provider<DistanceAndDurationApiService> distanceAndDurationApiService1Provider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<BpjsApiService> bpjsApiServiceProvider) {
    this.authHelperProvider = authHelperProvider;
    this.firestoreHelperProvider = firestoreHelperProvider;
    this.distanceAndDurationApiServiceProvider = distanceAndDurationApiServiceProvider;
    this.braroNiaDatabaseHelperProvider = braroNiaDatabaseHelperProvider;
    this.baseApiServiceHelperProvider = baseApiServiceHelperProvider;
    this.distanceAndDurationApiService1Provider = distanceAndDurationApiService1Provider;
    this.prefHelperProvider = prefHelperProvider;
    this.bpjsApiServiceProvider = bpjsApiServiceProvider;
  }

  @Override
  public DataManager get() {
    // Each Provider.get() runs here in argument order, and an exception from any provider
    // propagates out of this call before a DataManager exists.
    return new DataManager(
        authHelperProvider.get(),
        firestoreHelperProvider.get(),
        distanceAndDurationApiServiceProvider.get(),
        braroNiaDatabaseHelperProvider.get(),
        baseApiServiceHelperProvider.get(),
        distanceAndDurationApiService1Provider.get(),
        prefHelperProvider.get(),
        bpjsApiServiceProvider.get());
  }

  /**
   * Same as the constructor but typed as Factory<DataManager>, so callers see only the interface.
   */
  public static Factory<DataManager> create(
      Provider<AuthHelper> authHelperProvider,
      Provider<FirestoreHelper> firestoreHelperProvider,
      Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider,
      Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider,
      Provider<BaseApiServiceHelper> baseApiServiceHelperProvider,
      Provider<DistanceAndDurationApiService> distanceAndDurationApiService1Provider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<BpjsApiService> bpjsApiServiceProvider) {
    return new DataManager_Factory(
        authHelperProvider,
        firestoreHelperProvider,
        distanceAndDurationApiServiceProvider,
        braroNiaDatabaseHelperProvider,
        baseApiServiceHelperProvider,
        distanceAndDurationApiService1Provider,
        prefHelperProvider,
        bpjsApiServiceProvider);
  }
}
