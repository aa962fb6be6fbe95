/*
 * Supplies the service Context by asking the module on each get, and turns a null from the module
 * into an error instead of returning it.
 */
package com.braronia.braronia.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideServiceContextFactory implements Factory<Context> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceContextFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The module returns its stored Service, so this fails only if that module was built with a
    // null Service.
    return Preconditions.checkNotNull(
        module.provideServiceContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ServiceModule module) {
    return new ServiceModule_ProvideServiceContextFactory(module);
  }
}
