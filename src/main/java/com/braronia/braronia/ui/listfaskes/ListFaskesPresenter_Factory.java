/*
 * Dagger factory that builds a new ListFaskesPresenter on each get() call. It constructs the
 * presenter with a DataManager taken from the provider, then runs member injection on that
 * instance. The static create() builds the factory from the members injector and provider.
 */
package com.braronia.braronia.ui.listfaskes;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListFaskesPresenter_Factory implements Factory<ListFaskesPresenter> {
    private final MembersInjector<ListFaskesPresenter> listFaskesPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public ListFaskesPresenter_Factory(
            MembersInjector<ListFaskesPresenter> listFaskesPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.listFaskesPresenterMembersInjector = listFaskesPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ListFaskesPresenter get() {
        // Construction comes first, so dataManager is already set when member injection runs.
        return MembersInjectors.injectMembers(
                listFaskesPresenterMembersInjector,
                new ListFaskesPresenter(dataManagerProvider.get()));
    }

    public static Factory<ListFaskesPresenter> create(
            MembersInjector<ListFaskesPresenter> listFaskesPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new ListFaskesPresenter_Factory(listFaskesPresenterMembersInjector, dataManagerProvider);
    }
}
