/*
 * Dagger Factory that builds AuthHelper from five providers. get() pulls a value from every
 * provider and passes them to the AuthHelper constructor in parameter order, so adding or
 * reordering a constructor parameter needs matching changes to the fields, the constructor, get()
 * and create here.
 */
package com.braronia.braronia.data.network.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.braronia.braronia.data.db.BraroNiaDatabase;
import com.braronia.braronia.data.pref.PrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthHelper_Factory implements Factory<AuthHelper> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  /**
   * Still required, because AuthHelper's constructor takes the database as its last argument.
   */
  private final Provider<BraroNiaDatabase> braroNiaDatabaseProvider;

  public AuthHelper_Factory(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<BraroNiaDatabase> braroNiaDatabaseProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.firestoreProvider = firestoreProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.braroNiaDatabaseProvider = braroNiaDatabaseProvider;
  }

  /**
   * Constructs a new AuthHelper on every call; holding a single instance is up to whoever uses
   * this factory.
   */
  @Override
  public AuthHelper get() {
    return new AuthHelper(
        firebaseAuthProvider.get(),
        prefHelperProvider.get(),
        firestoreProvider.get(),
        firebaseStorageProvider.get(),
        braroNiaDatabaseProvider.get());
  }

  /**
   * Static shorthand for the constructor that returns the Factory interface type.
   */
  public static Factory<AuthHelper> create(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<BraroNiaDatabase> braroNiaDatabaseProvider) {
    return new AuthHelper_Factory(
        firebaseAuthProvider,
        prefHelperProvider,
        firestoreProvider,
        firebaseStorageProvider,
        braroNiaDatabaseProvider);
  }
}
