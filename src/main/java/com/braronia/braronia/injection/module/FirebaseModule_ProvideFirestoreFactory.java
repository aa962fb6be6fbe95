/*
 * Supplies the configured FirebaseFirestore. get() first resolves FirebaseFirestoreSettings from
 * settingsProvider, then calls FirebaseModule.provideFirestore, which applies them to the default
 * instance, and rejects a null result. The static proxy makes the same call with caller-supplied
 * settings and no null check.
 */
package com.braronia.braronia.injection.module;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirestoreFactory
    implements Factory<FirebaseFirestore> {
  private final FirebaseModule module;

  private final Provider<FirebaseFirestoreSettings> settingsProvider;

  public FirebaseModule_ProvideFirestoreFactory(
      FirebaseModule module, Provider<FirebaseFirestoreSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FirebaseFirestore get() {
    // Each get() reapplies settings to the same default instance, so repeated unscoped calls after
    // Firestore is already in use would throw from setFirestoreSettings.
    return Preconditions.checkNotNull(
        module.provideFirestore(settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseFirestore> create(
      FirebaseModule module, Provider<FirebaseFirestoreSettings> settingsProvider) {
    return new FirebaseModule_ProvideFirestoreFactory(module, settingsProvider);
  }

  /**
   * Proxies {@link FirebaseModule#provideFirestore(FirebaseFirestoreSettings)}.
   */
  public static FirebaseFirestore proxyProvideFirestore(
      FirebaseModule instance, FirebaseFirestoreSettings settings) {
    return instance.provideFirestore(settings);
  }
}
