/*
 * Turns the data manager's facility, review-summary and first-launch streams into calls on the
 * attached info view. Each request subscribes with RxJava and reports its result or error through
 * the contract callbacks or the base view's toast and error methods. loadCurrentFaskes and
 * getReviewSummaryAPI run on the io scheduler, deliver on the Android main thread and keep their
 * subscriptions in compositeDisposable. The view must be attached before these methods run, since
 * each callback goes through getMvpView.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DetailInformationFaskesPresenter extends BasePresenter<DetailInformationFaskesContract.View>
                                            implements DetailInformationFaskesContract.Presenter {

    final DataManager dataManager;

    @Inject
    public DetailInformationFaskesPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadCurrentFaskes() {

        checkViewAttached();

        compositeDisposable.add(dataManager
                .getCurrentFaskes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faskes -> getMvpView().onCurrentFaskesLoaded(faskes),
                        error -> getMvpView().showError(error)));

    }

    @Override
    public void isFirstLaunchReservasi() {
        // The result goes through transformSingle; onFirstLaunchReservasi is called only when the
        // stored flag is true, so a false flag produces no callback.
        dataManager
                .isFirstLaunchReservasiPageDetailFaskes()
                .compose(transformSingle())
                .subscribe(s -> {
                    if (s) getMvpView().onFirstLaunchReservasi();
                }, e -> getMvpView().showToast("Error get first launch reserasi : " + e.getMessage()));
    }

    @Override
    public void setFirstLaunchReservasi(boolean isFirstLaunchReservasi) {
        // Stores the flag; success needs no reaction, and only a failure reaches the view, as a
        // toast.
        dataManager
                .setFirstLaunchReservasiDetailFaskes(isFirstLaunchReservasi)
                .subscribe(() -> {

                }, throwable -> getMvpView().showToast("Error save first lauch reservasi : " + throwable.getMessage()));
    }

    @Override
    public void getReviewSummaryAPI() {
        // Reads the current facility first and fetches its summary with it, so a failure in either
        // step ends in onErrorReview with a title from R.string.lbl_error_menampilkan_summary.
        compositeDisposable.add(dataManager
                .getCurrentFaskes()
                .flatMap(faskes -> {
                    return dataManager.getFaskesSummaryAPI(faskes);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faskesSummaryAPIModel -> {
                    getMvpView().onGetSummarySuccessFully(faskesSummaryAPIModel);
                }, throwable -> {
                    getMvpView().onErrorReview(
                            App.getInstance()
                                    .getApplicationContext()
                                    .getResources()
                                    .getString(R.string.lbl_error_menampilkan_summary),
                            Constant.replaceAllString(throwable.getMessage(), "server"));
                }));
    }

}
