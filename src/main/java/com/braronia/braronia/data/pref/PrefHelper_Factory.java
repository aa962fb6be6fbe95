/*
 * Builds a PrefHelper on demand for Dagger. Each get call pulls a Context and a Gson from the two
 * providers and passes them to the constructor, so whether instances are shared depends on how
 * those providers are bound.
 */
package com.braronia.braronia.data.pref;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefHelper_Factory implements Factory<PrefHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PrefHelper_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrefHelper get() {
    return new PrefHelper(contextProvider.get(), gsonProvider.get());
  }

  public static Factory<PrefHelper> create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new PrefHelper_Factory(contextProvider, gsonProvider);
  }
}
