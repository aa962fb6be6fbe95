/*
 * Supplies DetailFaskesPresenter instances. Each get() takes a DataManager from its provider,
 * passes it to the presenter constructor, then runs the members injector over the new object. No
 * instance is cached here, so repeated get() calls build a separate presenter each time.
 */
package com.braronia.braronia.ui.detailfaskes;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailFaskesPresenter_Factory implements Factory<DetailFaskesPresenter> {
  private final MembersInjector<DetailFaskesPresenter> detailFaskesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailFaskesPresenter_Factory(
      MembersInjector<DetailFaskesPresenter> detailFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailFaskesPresenterMembersInjector = detailFaskesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailFaskesPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        detailFaskesPresenterMembersInjector, new DetailFaskesPresenter(dataManagerProvider.get()));
  }

  public static Factory<DetailFaskesPresenter> create(
      MembersInjector<DetailFaskesPresenter> detailFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailFaskesPresenter_Factory(
        detailFaskesPresenterMembersInjector, dataManagerProvider);
  }
}
