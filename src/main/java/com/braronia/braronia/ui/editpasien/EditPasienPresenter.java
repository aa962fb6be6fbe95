/*
 * Sends patient create and update requests, and user put requests, through DataManager. Each one
 * first resolves the current faskes and then passes it along with the payload. Work runs on the io
 * scheduler, and results come back on the Android main thread to the attached view's callbacks.
 */
package com.braronia.braronia.ui.editpasien;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.UserAPI;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class EditPasienPresenter extends BasePresenter<EditPasienContract.View>
        implements EditPasienContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public EditPasienPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void addPasien(PasienAPI pasien) {
        checkViewAttached();
        // The faskes lookup must finish before the create call, since flatMap feeds its value in;
        // an error from either step reaches showError.
        dataManager.getCurrentFaskes().flatMap(faskes -> dataManager.createPasien(pasien, faskes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedPasien -> getMvpView().onPasienAdded(savedPasien), e -> getMvpView().showError(e));
    }

    @Override
    public void updatePasien(PasienAPI pasien) {
        checkViewAttached();
        // This is the same chain as addPasien, except that success goes to onPasienUpdated.
        dataManager.getCurrentFaskes().flatMap(faskes -> dataManager.updatePasien(pasien, faskes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedPasien -> getMvpView().onPasienUpdated(savedPasien), e -> getMvpView().showError(e));
    }

    @Override
    public void putUser(UserAPI userAPI){
        // Unlike the two methods above, errors arrive as a string: "Error put user : " followed by
        // the message run through Constant.replaceAllString with "server".
        dataManager.getCurrentFaskes().flatMap(faskes -> dataManager.putUserAPI(userAPI,faskes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedUser -> getMvpView().onUserPut(savedUser),
                        e -> getMvpView().onUserPutError("Error put user : " + Constant.replaceAllString(e.getMessage(), "server")));
    }
}
