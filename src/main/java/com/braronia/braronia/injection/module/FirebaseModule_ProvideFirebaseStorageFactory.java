/*
 * A Provider over FirebaseModule's FirebaseStorage method. Each get() calls the module again,
 * because one instance per component comes only from the DoubleCheck wrapper in
 * DaggerApplicationComponent. A null result throws NullPointerException; the static proxy returns
 * it unchecked.
 */
package com.braronia.braronia.injection.module;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseStorageFactory
    implements Factory<FirebaseStorage> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseStorageFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseStorage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseStorage> create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseStorageFactory(module);
  }

  /**
   * Proxies {@link FirebaseModule#provideFirebaseStorage()}.
   */
  public static FirebaseStorage proxyProvideFirebaseStorage(FirebaseModule instance) {
    return instance.provideFirebaseStorage();
  }
}
