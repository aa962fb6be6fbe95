/*
 * Dagger members injector that fills DokterPoliFragment's presenter field from a Provider.
 * injectMembers throws NullPointerException for a null fragment before assigning, while the static
 * injectPresenter performs the same assignment without that check. Each call takes a fresh get
 * from the provider, so whether fragments share a presenter depends on the provider.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DokterPoliFragment_MembersInjector
        implements MembersInjector<DokterPoliFragment> {
    private final Provider<DokterPoliPresenter> presenterProvider;

    public DokterPoliFragment_MembersInjector(Provider<DokterPoliPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DokterPoliFragment> create(
            Provider<DokterPoliPresenter> presenterProvider) {
        return new DokterPoliFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DokterPoliFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            DokterPoliFragment instance, Provider<DokterPoliPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
