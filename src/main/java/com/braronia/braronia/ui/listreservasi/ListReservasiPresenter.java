/*
 * Loads reservation lists for the view. Each time it first fetches the current facility and then
 * asks `DataManager` for the list with that facility. `loadReservasi` queries by date range and
 * also remembers the facility; `filterReservasi` adds paging and filter values. Both run on the io
 * scheduler, deliver on the main thread and add their subscription to `compositeDisposable`. Each
 * reports either the response data or the error message to the view. `setReservasi` reads
 * `currentFaskes`, so it depends on an earlier `loadReservasi` having reached its `flatMap`.
 */
package com.braronia.braronia.ui.listreservasi;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ConfigPersistent
public class ListReservasiPresenter extends BasePresenter<ListReservasiContract.View>
implements ListReservasiContract.Presenter{
    private final DataManager dataManager;
    /**
     * Set only inside `loadReservasi`, and null until that chain has fetched a facility.
     */
    private Faskes currentFaskes;

    @Inject
    public ListReservasiPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadReservasi(String startDate, String endDate) {
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> {
                    // Saved so that `setReservasi` can stamp the facility name on items
                    // afterwards.
                    currentFaskes = faskes;
                    return dataManager.getListReservasi(startDate, endDate, faskes);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .subscribe(responseApiListResponseApi -> {
                    // Only the list inside the response wrapper reaches the view.
                    getMvpView().onReservasiLoaded(responseApiListResponseApi.getData());
                }, throwable -> getMvpView().onReservasiLoadError(throwable.getMessage()));
    }

    @Override
    public void filterReservasi(String startDate, String endDate, int page, int perPage, String nrm, String namaPasien, String sectionId, String status) {
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> {
                   // `currentFaskes` is not updated here, so `setReservasi` after a filter still
                   // uses the facility from the last `loadReservasi`.
                   return dataManager.getResultFilterListReservasi(startDate, endDate, page, perPage, nrm, namaPasien, sectionId, status, faskes);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .subscribe(responseApiListResponseApi -> {
                    getMvpView().onReservasiLoaded(responseApiListResponseApi.getData());
                }, throwable -> getMvpView().onReservasiLoadError(throwable.getMessage()));
    }

    /**
     * Changes the given list in place and returns that same list. For each item it sets the
     * facility name from `currentFaskes`, and the patient id and patient name from `pasienAPI`.
     */
    public List<Reservasi> setReservasi(List<Reservasi> reservasiList, PasienAPI pasienAPI) {
        for (int i = 0; i < reservasiList.size(); i++) {
            reservasiList.get(i).setNamaFaskes(currentFaskes.getNama());
            reservasiList.get(i).setPasienId(pasienAPI.getPasienIdBraroNia());
            // Started without a patient (from the profile), a row keeps the name it was booked for.
            reservasiList.get(i).setNamaPasien(pasienAPI.getNama() != null ? pasienAPI.getNama() : reservasiList.get(i).getNama());
        }
        return reservasiList;
    }


}
