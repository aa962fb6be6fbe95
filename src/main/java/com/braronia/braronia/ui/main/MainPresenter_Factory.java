/*
 * Each get builds a new MainPresenter from a DataManager taken from its provider, then passes it
 * through the members injector before returning it. create is a static shorthand for the
 * constructor.
 */
package com.braronia.braronia.ui.main;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds the presenter by constructor injection and then member injection. ConfigPersistent
 * scoping is applied by the component, not by this factory.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Member injection runs after construction, so any fields it sets are not yet available inside
    // the MainPresenter constructor.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(dataManagerProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, dataManagerProvider);
  }
}
