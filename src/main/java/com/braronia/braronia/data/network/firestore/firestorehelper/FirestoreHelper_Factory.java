/*
 * Builds FirestoreHelper instances for Dagger. The four providers are stored at construction and
 * are only asked for values inside get(). That method passes the values to the helper's
 * constructor in the order Firestore, database helper, directions service, auth. The factory keeps
 * no helper of its own, so whether only one instance exists depends on how the factory is wrapped.
 */
package com.braronia.braronia.data.network.firestore.firestorehelper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FirestoreHelper. Each get() builds a new helper from the current provider
 * values.
 */
public final class FirestoreHelper_Factory implements Factory<FirestoreHelper> {
  /**
   * Holding providers rather than values means no Firestore, database or Auth object is requested
   * until a helper is built.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider;

  private final Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public FirestoreHelper_Factory(
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider,
      Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.firestoreProvider = firestoreProvider;
    this.braroNiaDatabaseHelperProvider = braroNiaDatabaseHelperProvider;
    this.distanceAndDurationApiServiceProvider = distanceAndDurationApiServiceProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  /**
   * Asks each provider once per call; whether those return shared or new objects is up to the
   * providers.
   */
  @Override
  public FirestoreHelper get() {
    return new FirestoreHelper(
        firestoreProvider.get(),
        braroNiaDatabaseHelperProvider.get(),
        distanceAndDurationApiServiceProvider.get(),
        firebaseAuthProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as Factory.
   */
  public static Factory<FirestoreHelper> create(
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider,
      Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new FirestoreHelper_Factory(
        firestoreProvider,
        braroNiaDatabaseHelperProvider,
        distanceAndDurationApiServiceProvider,
        firebaseAuthProvider);
  }
}
