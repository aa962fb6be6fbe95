/*
 * A Provider over FirebaseModule's FirebaseAuth method with no caching of its own;
 * DaggerApplicationComponent supplies the scoping by wrapping it in DoubleCheck. get() throws
 * NullPointerException on a null result; the static proxy skips that check.
 */
package com.braronia.braronia.injection.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseAuthFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAuth> create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseAuthFactory(module);
  }

  /**
   * Proxies {@link FirebaseModule#provideFirebaseAuth()}.
   */
  public static FirebaseAuth proxyProvideFirebaseAuth(FirebaseModule instance) {
    return instance.provideFirebaseAuth();
  }
}
