/*
 * Loads the current facility from the data manager off the main thread and hands it to the view.
 * Work runs on the io scheduler and results are delivered on the Android main thread, calling
 * onCurrentFaskesLoaded on success or onCurrentFaskesError on failure. The subscription is added
 * to compositeDisposable from the base presenter.
 */
package com.braronia.braronia.ui.medicalpoint.spesific;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DirectLocationPresenter extends BasePresenter<DirectLocationContract.View> implements DirectLocationContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public DirectLocationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getCurrentFaskes() {
        // Each call adds a new subscription; both callbacks fetch the view through getMvpView at
        // delivery time rather than capturing it now.
        compositeDisposable.add(dataManager.getCurrentFaskes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        faskes -> getMvpView().onCurrentFaskesLoaded(faskes),
                        err -> getMvpView().onCurrentFaskesError()

                ));
    }
}
