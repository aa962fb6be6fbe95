/*
 * Loads the UserPasien list for the attached view. With no Firebase user it reports an empty list
 * at once and returns. Otherwise it fetches getListUserPasien through the base class's
 * transformSingle() and passes the result to onPasienRelasiLoaded.
 */
package com.braronia.braronia.ui.pilihpasien;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BasePresenter;

import java.util.Collections;

import javax.inject.Inject;

public class PilihPasienPresenter extends BasePresenter<PilihPasienContract.View> implements
        PilihPasienContract.Presenter {
    private final DataManager dataManager;

    @Inject
    public PilihPasienPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadPasienRelasi() {
        checkViewAttached();
        if (dataManager.getFirebaseUser() == null) {
            // This call is synchronous, so the view handles the empty list before loadPasienRelasi
            // returns.
            getMvpView().onPasienRelasiLoaded(Collections.emptyList());
            return;
        }
        dataManager.getListUserPasien()
                .compose(transformSingle())
                .subscribe(userPasien -> {
                    getMvpView().onPasienRelasiLoaded(userPasien);
                }, throwable -> {
                });
    }
}
