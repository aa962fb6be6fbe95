/*
 * Turns the activity's requests into DataManager calls and reports each result back through the
 * View callbacks. Every call does its work on the io scheduler and delivers on the Android main
 * thread, so the activity can touch its views in the callbacks. Each request has its own success
 * and failure callback. Failures pass on only the throwable's message, which may be null.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.firestore.model.DokterReview;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ReviewDokterPresenter extends BasePresenter<ReviewDokterContract.View> implements ReviewDokterContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ReviewDokterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void sendReviewDokter(final DokterReview dokterReview, String doctorId) {
        dataManager.sendReviewDokter(dokterReview, doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> getMvpView().onSendReviewDokterSuccessfully(result),
                        error -> getMvpView().onSendReviewDokterFailed(error.getMessage()));
    }

    @Override
    public void updateRatingDokter(DokterReview dokterReview, DokterApi dokterApi) {

        // Takes the whole DokterApi, while sendReviewDokter takes only the doctor's ID.
        dataManager.updateDokterRatingDokter(dokterReview, dokterApi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> getMvpView().onUpdateRatingDokterSuccessfully(result),
                        error -> getMvpView().onUpdateRatingDokterFailed(error.getMessage()));
    }

    @Override
    public void getAllListReviewDokter(DokterApi dokterApi) {
        dataManager.getAllListReviewDokter(dokterApi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> getMvpView().onGetAllReviewDokterSuccessfully(result),
                        error -> getMvpView().onGetAllReviewDokterFailed(error.getMessage()));
    }

    @Override
    public void getUser() {
        dataManager.getUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> getMvpView().onUserLoaded(result),
                        error -> getMvpView().onUserFailedLoaded(error.getMessage()));
    }
}
