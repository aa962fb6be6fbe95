/*
 * Builds DetailInformationFaskesPresenter instances for injection. Each get constructs a new
 * presenter with a DataManager taken from the provider at that moment, then runs the members
 * injector on it before returning it. create is a static shortcut for the constructor with the
 * same two arguments.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailInformationFaskesPresenter_Factory
    implements Factory<DetailInformationFaskesPresenter> {
  private final MembersInjector<DetailInformationFaskesPresenter>
      detailInformationFaskesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailInformationFaskesPresenter_Factory(
      MembersInjector<DetailInformationFaskesPresenter>
          detailInformationFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailInformationFaskesPresenterMembersInjector =
        detailInformationFaskesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailInformationFaskesPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, so the newly injected
    // presenter is what get returns.
    return MembersInjectors.injectMembers(
        detailInformationFaskesPresenterMembersInjector,
        new DetailInformationFaskesPresenter(dataManagerProvider.get()));
  }

  public static Factory<DetailInformationFaskesPresenter> create(
      MembersInjector<DetailInformationFaskesPresenter>
          detailInformationFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailInformationFaskesPresenter_Factory(
        detailInformationFaskesPresenterMembersInjector, dataManagerProvider);
  }
}
