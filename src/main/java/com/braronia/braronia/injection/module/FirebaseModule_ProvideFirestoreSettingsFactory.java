/*
 * Exposes FirebaseModule.provideFirestoreSettings as a Factory with no dependencies. get() builds
 * a fresh settings object with persistence enabled on every call and throws NullPointerException
 * if the module returns null.
 */
package com.braronia.braronia.injection.module;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirestoreSettingsFactory
    implements Factory<FirebaseFirestoreSettings> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirestoreSettingsFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestoreSettings get() {
    return Preconditions.checkNotNull(
        module.provideFirestoreSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseFirestoreSettings> create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirestoreSettingsFactory(module);
  }

  /**
   * Proxies {@link FirebaseModule#provideFirestoreSettings()}.
   */
  public static FirebaseFirestoreSettings proxyProvideFirestoreSettings(FirebaseModule instance) {
    // Same module call without the null check, for callers holding a module instance directly.
    return instance.provideFirestoreSettings();
  }
}
