/*
 * Runs the doctor-list screen's data requests and reports each outcome back to the attached view.
 * Each network call first resolves the current Faskes from DataManager as a Single, then flatMaps
 * into the doctor query or favourite update for that Faskes. No request can start until that
 * lookup succeeds, and a failure in either step reaches the same error handler. Results arrive as
 * callbacks on the view, and most error messages pass through Constant.replaceAllString with
 * "server" before they are shown.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.widget.ImageView;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.DokterFavoriteAPIModel;
import com.braronia.braronia.data.network.base.model.PaginationResult;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DokterPoliPresenter extends BasePresenter<DokterPoliContract.View>
        implements DokterPoliContract.Presenter {
    private final DataManager dataManager;

    @Inject
    public DokterPoliPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadListDokterPoliBaseApi(String namaDokterSearched, String kodePoli, int pageNumber, int sizeData) {
        checkViewAttached();
        // The Faskes emitted by the first Single becomes the second argument of getListDokter, and
        // the literal string "null" is passed in the fourth position.
        dataManager.getCurrentFaskes()
                .flatMap((Function<Faskes, SingleSource<PaginationResult<DokterApi>>>) faskes -> dataManager.getListDokter(namaDokterSearched,
                        faskes,
                        kodePoli,
                        "null",
                        pageNumber,
                        sizeData))
                .compose(transformSingle())
                .subscribe(paginationResult ->
                        getMvpView().onListDokterPoliBaseApiLoaded(paginationResult), throwable ->
                        getMvpView().onListDokterPoliBaseApiLoadedFailed(Constant.replaceAllString(throwable.getMessage(), "server")));
    }

    @Override
    public void loadListDokterPoliByJadwalPraktek(String namaDokterSearched, String kodePoli, String tanggalPraktek, String jamPraktek, int pageNumber, int sizeData) {
        dataManager.getCurrentFaskes()
                .flatMap((Function<Faskes, SingleSource<PaginationResult<DokterApi>>>) faskes -> dataManager.getListDokterByTanggalPraktek(namaDokterSearched,
                        faskes,
                        kodePoli,
                        tanggalPraktek,
                        jamPraktek,
                        pageNumber,
                        sizeData))
                .compose(transformSingle())
                .subscribe(paginationResult ->
                        getMvpView().onListDokterPoliByJadwalPraktekLoaded(paginationResult), throwable ->
                        getMvpView().onListDokterPoliBaseApiLoadedFailed(Constant.replaceAllString(throwable.getMessage(), "server")));
    }

    @Override
    public void loadListDokterSearched(String namaDokterSearched, String kodePoli, int pageNumber, int sizeData) {
        dataManager.getCurrentFaskes()
                .flatMap((Function<Faskes, SingleSource<PaginationResult<DokterApi>>>) faskes -> dataManager.getListDokter(namaDokterSearched,
                        faskes,
                        kodePoli,
                        "null",
                        pageNumber,
                        sizeData))
                .compose(transformSingle())
                .subscribe(paginationResult ->
                        getMvpView().onListDokterPoliBaseApiLoaded(paginationResult), throwable ->
                        getMvpView().showToast(Constant.replaceAllString(throwable.getMessage(), "server")));
    }

    @Override
    public void saveDokterToFavorite(DokterFavoriteAPIModel dokterFavoriteAPIModel, ImageView ivFavorite) {
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> {
                    return dataManager.putDokterFavoriteAPI(dokterFavoriteAPIModel, faskes);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedFavorite -> {

                            getMvpView().onDokterFavoritedSuccessfully(savedFavorite, ivFavorite);
                        }, throwable ->

                                getMvpView().onDokterFavoritedFailed(Constant.replaceAllString(throwable.getMessage(), "server"))
                );

    }

    @Override
    public void getAllFavoriteDokter() {

    }

    @Override
    public void deleteFavorite(DokterFavoriteAPIModel dokterFavoriteAPIModel, ImageView ivFavorite) {
        // On success the model that was sent is reported, not the server reply, with ivFavorite
        // passed back.
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> {
                    return dataManager.deleteDokterFavoriteAPI(dokterFavoriteAPIModel, faskes);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {

                            getMvpView().onFavoriteDeletedSuccessFully(dokterFavoriteAPIModel, ivFavorite);
                        }, throwable ->

                                getMvpView().onFavoriteDeletedError(Constant.replaceAllString(throwable.getMessage(), "server"))
                );
    }

    @Override
    public void isFirstLaunch() {
        dataManager.isFirstLaunchDokterPoli()
                .compose(transformSingle())
                .subscribe(bool -> {
                    // Only a true result triggers onFirstLaunch; false does nothing.
                    if (bool) {
                        getMvpView().onFirstLaunch();

                    }
                }, throwable -> {
                    getMvpView().showToast("Error get first launch dokter : " + Constant.replaceAllString(throwable.getMessage(), "server"));
                });
    }

    @Override
    public void setFirstLaunch(boolean firstLaunch) {
        // Completion is ignored; only a failure reaches the view, and it shows the raw error
        // message rather than the replaced one used elsewhere.
        dataManager.setFirstLaunchDokterPoli(firstLaunch)
                .subscribe(() -> {
                }, throwable -> {
                    getMvpView().showToast("Error set first launch dokter : " + throwable.getMessage());
                });
    }
}
