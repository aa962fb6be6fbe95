/*
 * Adapts ApplicationModule's database method to the Factory interface. Each get() asks
 * contextProvider for a Context, passes it to provideBraroNiaDatabase and returns the database. A
 * null result is rejected instead of being handed to callers.
 */
package com.braronia.braronia.injection.module;

import android.content.Context;

import com.braronia.braronia.data.db.BraroNiaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBraroNiaDatabaseFactory implements Factory<BraroNiaDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideBraroNiaDatabaseFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BraroNiaDatabase get() {
    // Nothing is cached here, so every get() calls the module method again with a fresh
    // contextProvider.get() result. A null return throws NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideBraroNiaDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BraroNiaDatabase> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideBraroNiaDatabaseFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideBraroNiaDatabase(Context)}.
   */
  public static BraroNiaDatabase proxyProvideBraroNiaDatabase(
      ApplicationModule instance, Context context) {
    // Makes the same module call as get() but without the null check, for callers that already
    // hold a module and a Context.
    return instance.provideBraroNiaDatabase(context);
  }
}
