/*
 * A Dagger factory that builds a new BraroNiaDatabaseHelper on each get(), taking the database
 * from the injected provider.
 */
package com.braronia.braronia.data.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BraroNiaDatabaseHelper_Factory implements Factory<BraroNiaDatabaseHelper> {
  private final Provider<BraroNiaDatabase> dbProvider;

  public BraroNiaDatabaseHelper_Factory(Provider<BraroNiaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BraroNiaDatabaseHelper get() {
    // The provider is asked on every call, so each helper gets whatever instance that binding
    // supplies.
    return new BraroNiaDatabaseHelper(dbProvider.get());
  }

  public static Factory<BraroNiaDatabaseHelper> create(Provider<BraroNiaDatabase> dbProvider) {
    return new BraroNiaDatabaseHelper_Factory(dbProvider);
  }
}
