/*
 * Loads the specialisations for the current faskes and gives each one a local name and icon before
 * passing the list to the view. loadDokterSpesialis reads the current faskes and then zips the
 * remote speciality list with the locally stored specialisation records. The zip yields a pipeline
 * that is flattened and run, and its result or error is reported through the view contract.
 * isFirstLaunch and setFirstLaunch read and write the flag that decides whether the fragment shows
 * its search hint.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;
import com.braronia.braronia.utils.DokterSpesialisasiIconUtil;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SpesialisasiDokterPresenter extends BasePresenter<SpesialisasiDokterContract.View>
        implements SpesialisasiDokterContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public SpesialisasiDokterPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadDokterSpesialis(String speciality, int limit, int pageId) {
        // The remote request needs the current faskes, so it is chained after getCurrentFaskes;
        // zip combines the remote list and the local records only when both succeed, and any
        // failure goes to the error callback.
        dataManager.getCurrentFaskes().flatMap(faskes ->
                Single.zip(
                        dataManager.getListDokterSpesialisasi(faskes, speciality, limit, pageId),
                        dataManager.getAllDokterSpesialisLocal(),
                        (result, listDokter) -> {
                            // Built once per zip and resubscribed for each remote entry, so every
                            // entry scans the whole local list from its start.
                            Observable<DokterSpesialis> observableSpesialliss = Observable.fromIterable(listDokter);

                            // Entries with a null BraroNia specialisation id are dropped.
                            return Observable.fromIterable(result.getData())
                                    .filter(filter -> filter.getSpesialisasiIdBraroNia() != null)
                                    .flatMap(dokterBraroNia -> observableSpesialliss
                                            .filter(filter -> {
                                                String spesialisasiIdBraroNia = dokterBraroNia.getSpesialisasiIdBraroNia();
                                                // Matching is by substring: a local record matches
                                                // when its id contains the remote id, e.g. local id
                                                // "AB12" matches remote id "AB1". The first match in
                                                // list order wins.
                                                return filter.getId().contains(spesialisasiIdBraroNia);
                                            })
                                            .first(new DokterSpesialis())
                                            .map(spesialis -> {
                                                if(spesialis.getNamaSpesialisasi()!=null){
                                                    dokterBraroNia.setSpesialisasiName(spesialis.getNamaSpesialisasi());
                                                    dokterBraroNia.setDrawableId(DokterSpesialisasiIconUtil.getSpesialisasiLogo(spesialis.getId()));
                                                } else {
                                                    // Without a local name the entry keeps its remote
                                                    // name and gets the icon looked up for the fixed id
                                                    // SP000.
                                                    dokterBraroNia.setDrawableId(DokterSpesialisasiIconUtil.getSpesialisasiLogo("SP000"));
                                                }
                                                return dokterBraroNia;
                                            })
                                            .toObservable())
                                    .toList();
                        })
                .flatMap(observableSingle -> observableSingle))
                .compose(transformSingle())
                .subscribe(listDokterSpesialis -> getMvpView().onDokterSpesialisLoaded(listDokterSpesialis), error -> {
                    // HTTP 500 shows a fixed message. Other HTTP and non-HTTP errors show the
                    // error message after Constant.replaceAllString with "server". Each message
                    // ends in a newline, which the fragment uses to separate it from its no-data
                    // text.
                    if (error instanceof HttpException) {
                        if (((HttpException) error).code() != 500) {
                            getMvpView().onDokterSpesialisFailLoaded(Constant.replaceAllString(error.getMessage(), "server") + "\n");
                        } else {
                            getMvpView().onDokterSpesialisFailLoaded("Error 500.".concat("\n"));
                        }
                    } else {
                        getMvpView().onDokterSpesialisFailLoaded(Constant.replaceAllString(error.getMessage(), "server") + "\n");
                    }
                });
    }

    @Override
    public void isFirstLaunch(){
        dataManager.isFirstLaunchDokterSpesialis()
                .compose(transformSingle())
                .subscribe(
                        firstLaunch -> {
                            // Only a true flag reaches the view; false needs no action.
                            if(firstLaunch) getMvpView().onFirstLaunch();
                        },
                        error -> getMvpView().showToast("Error get first launch dokter : " + error.getMessage()));
    }

    @Override
    public void setFirstLaunch(boolean firstLaunch) {
        // Unlike the loads, no transformSingle is applied here; success is ignored and only a
        // failure produces a toast.
        dataManager.setFirstLaunchDokterSpesialis(firstLaunch)
                .subscribe(() -> {},
                        error -> getMvpView().showToast("Error set first launch dokter : " + error.getMessage()));
    }
}
