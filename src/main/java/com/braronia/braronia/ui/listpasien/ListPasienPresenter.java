/*
 * Loads the patient list for the current facility and reads and writes a first-launch flag,
 * reporting each result to the attached view. loadPasien first fetches the current facility, then
 * requests the patient list for the Firebase user's uid and that facility, with the arguments 0
 * and 1000. The work runs on the IO scheduler and results are delivered on the Android main
 * thread. A failure in either step reaches onPasienLoadError.
 */
package com.braronia.braronia.ui.listpasien;

import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class ListPasienPresenter extends BasePresenter<ListPasienContract.View> implements ListPasienContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public ListPasienPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadPasien() {
        checkViewAttached();

        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getListPasienAPI(FirebaseAuth.getInstance().getUid(), 0, 1000, faskes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paginationResult -> {
                    // Only the data part of the paginated result reaches the view.
                    getMvpView().onPasienLoaded(paginationResult.getData());
                }, throwable -> {
                    // Throwable.getMessage can be null, so the dialog may show no text.
                    getMvpView().onPasienLoadError(throwable.getMessage());
                });
    }

    @Override
    public void isFistLaunch() {
        dataManager.isFirstLaunchListPasien()
                .compose(transformSingle())
                .subscribe(aBoolean -> {
                    // Only true triggers the bubble; false does nothing.
                    if (aBoolean){
                        getMvpView().onFirstLaunched();
                    }
                }, throwable -> {
                    getMvpView().showToast("Error get first launch : " + throwable.getMessage());
                });
    }

    @Override
    public void setFirstLaunch(boolean isFirstLaunch) {
        // No schedulers are applied here, unlike the other two calls; a failure is shown as a
        // toast.
        dataManager.setFirstLaunchListPasien(isFirstLaunch)
                .subscribe(() -> {}, throwable -> {
                    getMvpView().showToast("Error set firstLaunch : " + throwable.getMessage());
                });
    }
}
