/*
 * Carries out the favorite-doctor screen's network actions and reports each result to the attached
 * view. Each method first fetches the current faskes, then chains the actual request on it with
 * flatMap. It runs the work on the io scheduler and delivers results on the Android main thread.
 * Error messages pass through Constant.replaceAllString with "server" before the view sees them.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.DokterFavoriteAPIModel;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ListFavoriteDokterPresenter extends BasePresenter<ListFavoriteDokterContract.View> implements ListFavoriteDokterContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public ListFavoriteDokterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void putDokterFavorite(DokterFavoriteAPIModel dokterFavorite) {
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.putDokterFavoriteAPI(dokterFavorite, faskes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onDokterFavoritedSuccessfully(), throwable -> getMvpView().onDokterFavoritedFailed(Constant.replaceAllString(throwable.getMessage(), "server")));
    }

    @Override
    public void getAllFavoriteDokter(String userId, int pageIndex, int pageSize) {
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getListDokter(userId, faskes, "", "true", pageSize, pageIndex))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dokterApiPaginationResult -> getMvpView().onAllFavoriteDokterLoaded(dokterApiPaginationResult.getData()), throwable -> {
                    getMvpView().onFavoritedDokterFailedLoaded(Constant.replaceAllString(throwable.getMessage(), "server"));
                });
    }

    @Override
    public void deleteDokterFavorite(DokterFavoriteAPIModel dokterFavorite, int position) {
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.deleteDokterFavoriteAPI(dokterFavorite, faskes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onDokterFavoriteDeletedSuccessfully(position), throwable -> getMvpView().onDokterFavoriteDeletedError(Constant.replaceAllString(throwable.getMessage(), "server")));
    }
}
