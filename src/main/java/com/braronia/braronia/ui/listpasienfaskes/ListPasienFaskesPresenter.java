/*
 * Builds the facility list for one patient. loadPasienFaskes reads the package config, gathers
 * local facilities for image lookup, fetches the patient's facility records, attaches an image URL
 * to each by id, keeps only records whose id equals the configured facility id and delivers the
 * list to the view. syncPasienFaskes maps each local facility to a patient lookup and zips those
 * lookups into one list.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ConfigPersistent
public class ListPasienFaskesPresenter extends BasePresenter<ListPasienFaskesContract.View>
                                        implements ListPasienFaskesContract.Presenter{

    private final DataManager dataManager;
    /**
     * Assigned in the first step of each load and read by the later filter, so the filter relies
     * on that step having run first.
     */
    private CustomPackageName customPackageName;

    @Inject
    public ListPasienFaskesPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPasienFaskes(PasienAPI userPasien) {
        // New for each load; it collects facilities across steps so each record can find its
        // image.
        List<Faskes> faskesLocalImageList = new ArrayList<>();

        // Each step waits for the one before it, so customPackageName is set before the filter
        // reads it; any error is ignored and leaves the view unchanged.
        dataManager.getCustomPackageName()
                .flatMap(packageName -> { customPackageName = packageName; return dataManager.getAllFaskesLocal();})
                .flatMap(faskesLocalList -> { faskesLocalImageList.addAll(faskesLocalList); return dataManager.getAllFaskesLocal().map(faskesLocalImageList::addAll);})
                .flatMap(addFaskesList -> dataManager.getUserPasienFaskesList(userPasien.getPasienIdBraroNia()))
                .flatMapObservable(Observable::fromIterable)
                .map(data -> { data.setUrlGambar(getGambarFaskes(faskesLocalImageList, data.getId())); return data; })
                .filter(data -> data.getId().equals(customPackageName.getIdFaskesPasien()))
                .toList()
                .compose(transformSingle())
                .subscribe(userPasienFaskes -> getMvpView().onPasienFaskesLoaded(userPasienFaskes),
                        throwable -> {});
    }

    /**
     * One lookup is built for each local facility, so n facilities give n Singles for the zip.
     */
    @Override
    public void syncPasienFaskes(PasienAPI userPasien) {
        dataManager.getAllFaskesLocal()
                .map(faskesList -> {
                    List<Single<PasienAPI>> listSingles = new ArrayList<>();
                    for (Faskes data : faskesList) {
                        listSingles.add(dataManager.getPasienById(data, userPasien.getPasienIdBraroNia()));
                    }
                    return listSingles;
                })
                .flatMap(listSingles -> Single.zip(listSingles, args -> {
                    List<PasienAPI> pasienList = new ArrayList<>();
                    // The zip passes results in the same order as listSingles, so pasienList
                    // follows the order of the facilities.
                    for (Object arg : args) pasienList.add((PasienAPI) arg);
                    return pasienList;
                }));
    }

    /**
     * Returns the image of the first facility whose id contains the key; with key "12" and ids
     * "112" then "12", the facility with id "112" matches first.
     */
    private String getGambarFaskes(@NonNull List<Faskes> data, String searchKey) {
        for (Faskes faskes : data) {
            if (faskes.getId().contains(searchKey))
                return faskes.getUrlGambar();
        }
        // No match gives null, and the adapter then shows the placeholder drawable.
        return null;
    }
}
