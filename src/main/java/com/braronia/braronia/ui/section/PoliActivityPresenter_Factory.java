/*
 * Supplies PoliActivityPresenter instances for dependency injection.
 */
package com.braronia.braronia.ui.section;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PoliActivityPresenter_Factory implements Factory<PoliActivityPresenter> {
  /**
   * Applied after construction to fill any injectable members of the presenter.
   */
  private final MembersInjector<PoliActivityPresenter> poliActivityPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PoliActivityPresenter_Factory(
      MembersInjector<PoliActivityPresenter> poliActivityPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.poliActivityPresenterMembersInjector = poliActivityPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PoliActivityPresenter get() {
    // Each call builds a new presenter from the DataManager the provider returns at that moment,
    // then passes it through the members injector and returns that result.
    return MembersInjectors.injectMembers(
        poliActivityPresenterMembersInjector, new PoliActivityPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<PoliActivityPresenter> create(
      MembersInjector<PoliActivityPresenter> poliActivityPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PoliActivityPresenter_Factory(poliActivityPresenterMembersInjector, dataManagerProvider);
  }
}
