/*
 * Creates a new BpjsUtil from the provider's PrefHelper on every get; create is a static shorthand
 * for the constructor.
 */
package com.braronia.braronia.utils;

import com.braronia.braronia.data.pref.PrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BpjsUtil_Factory implements Factory<BpjsUtil> {
  private final Provider<PrefHelper> prefHelperProvider;

  public BpjsUtil_Factory(Provider<PrefHelper> prefHelperProvider) {
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public BpjsUtil get() {
    return new BpjsUtil(prefHelperProvider.get());
  }

  public static Factory<BpjsUtil> create(Provider<PrefHelper> prefHelperProvider) {
    return new BpjsUtil_Factory(prefHelperProvider);
  }
}
