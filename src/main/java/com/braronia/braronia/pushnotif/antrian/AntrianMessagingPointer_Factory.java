/*
 * Creates AntrianMessagingPointer instances for the dependency graph. Each get() call pulls the
 * Gson, context and DataManager from their providers and passes them to the constructor, so this
 * factory itself returns a new instance on every call. The static create method only wraps the
 * three providers in a new factory.
 */
package com.braronia.braronia.pushnotif.antrian;

import android.content.Context;

import com.google.gson.Gson;
import com.braronia.braronia.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AntrianMessagingPointer_Factory implements Factory<AntrianMessagingPointer> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;



  public AntrianMessagingPointer_Factory(
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider
  ) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AntrianMessagingPointer get() {
    // Arguments are taken in the constructor's order: Gson, the context, then DataManager.
    return new AntrianMessagingPointer(
        gsonProvider.get(),
        contextProvider.get(),
        dataManagerProvider.get()
    );
  }

  public static Factory<AntrianMessagingPointer> create(
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider
  ) {
    return new AntrianMessagingPointer_Factory(
        gsonProvider,
        contextProvider,
        dataManagerProvider);
  }
}
