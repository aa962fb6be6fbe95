/*
 * Supplies the request-signing Interceptor. Each get() passes the BpjsUtil from utilProvider to
 * BpjsModule.provideAuthInterceptor and rejects a null result.
 */
package com.braronia.braronia.injection.module;

import com.braronia.braronia.utils.BpjsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class BpjsModule_ProvideAuthInterceptorFactory
    implements Factory<Interceptor> {
  private final BpjsModule module;

  private final Provider<BpjsUtil> utilProvider;

  public BpjsModule_ProvideAuthInterceptorFactory(
      BpjsModule module, Provider<BpjsUtil> utilProvider) {
    this.module = module;
    this.utilProvider = utilProvider;
  }

  @Override
  public Interceptor get() {
    // utilProvider.get() runs before the module call, so a failure resolving BpjsUtil surfaces
    // here. A null interceptor raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAuthInterceptor(utilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(
      BpjsModule module, Provider<BpjsUtil> utilProvider) {
    return new BpjsModule_ProvideAuthInterceptorFactory(module, utilProvider);
  }
}
