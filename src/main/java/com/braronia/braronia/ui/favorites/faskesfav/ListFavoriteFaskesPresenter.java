/*
 * Presenter for the favorite-faskes list screen. It builds RxJava chains on DataManager and
 * reports every result or error back to the attached view through getMvpView().
 * loadFaskesAndDistance reads the local faskes, requests a route distance and duration from the
 * device position to each one, and hands the view one map that pairs the two lists. Favorite
 * toggling starts in saveFaskesToFavorite, which either inserts a new favorite document or finds
 * the existing one and updates it. updateFavorite then deletes that document when the bookmark
 * comes back false. The current faskes and the device location are also set and read through
 * DataManager.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ListFavoriteFaskesPresenter extends BasePresenter<ListFavoriteFaskesContract.View>
        implements ListFavoriteFaskesContract.Presenter {

    /**
     * Sole data source: every method here builds its stream from it and keeps no results of its
     * own.
     */
    private final DataManager dataManager;

    @Inject
    public ListFavoriteFaskesPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadFaskesAndDistance(String latLongDevice, String mode, String language, String APIKey) {
        // Each local faskes triggers one distance request from latLongDevice to its GeoPoint,
        // written as "lat,long". The inner flatMap lets these requests finish in any order, so the
        // list built by toList follows completion order rather than local order. One failed
        // request, or a response with no routes or legs (get(0) then throws), fails the whole
        // chain, and the view only gets showError.
        this.dataManager.getAllFaskesLocal()
                .flatMap(listFaskes -> Observable.fromIterable(listFaskes)
                        .flatMap(faskes ->
                                dataManager.getDistanceAndDuration(
                                        latLongDevice,
                                        faskes.getAlamatGeo().getLatitude() + "," + faskes.getAlamatGeo().getLongitude(),
                                        mode,
                                        language,
                                        APIKey
                                )
                                        .map(directionResultsModel ->
                                                new FaskesWithDistance(
                                                        faskes,
                                                        directionResultsModel.getRoutes()
                                                                .get(0)
                                                                .getLegs()
                                                                .get(0)
                                                                .getDistance().getText(),
                                                        directionResultsModel.getRoutes()
                                                                .get(0)
                                                                .getLegs()
                                                                .get(0)
                                                                .getDuration().getText()
                                                )
                                        )
                                        .toObservable()
                        ).toList()
        )
                .compose(transformSingle())
                .subscribe(
                        listFaskesDistance -> {
                            // Single-entry map: the key is the list of distance strings and the
                            // value is the list of faskes, matched by index. When there are no
                            // faskes the view receives an empty map instead.
                            HashMap<List<String>, List<Faskes>> hashMap = new HashMap<>();
                            List<Faskes> faskes = new ArrayList<>();
                            List<String> distance = new ArrayList<>();
                            for (int i = 0; i < listFaskesDistance.size(); i++) {
                                faskes.add(listFaskesDistance.get(i).getFaskes());
                                // Each string joins the first leg's distance text and duration
                                // text, so texts D and T become "D, T".
                                distance.add(listFaskesDistance.get(i).getDistance() + ", " + listFaskesDistance.get(i).getTimeDistance());
                            }
                            if (!faskes.isEmpty()) {
                                hashMap.put(distance, faskes);
                            }
                            getMvpView().onFaskesAndDistanceLoaded(hashMap);
                        }, throwable -> {
                            getMvpView().showError(throwable);
                        }
                );
    }

    @Override
    public void setCurrentFaskes(Faskes faskes) {
        // Once the store completes, the view is given the same faskes object it passed in, not a
        // value read back.
        dataManager.setCurrentFaskes(faskes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> getMvpView().onCurrentFaskesSet(faskes),
                        throwable -> getMvpView().showError(throwable)
                );
    }

    @Override
    public void getCurrentLatAndLangDevice() {
        dataManager.getCurrentLatLongDevice()
                .compose(transformSingle())
                .subscribe(geoPoint -> getMvpView().onCurrentLatAndLangSet(geoPoint),
                        throwable -> getMvpView().showError(throwable));
    }

    @Override
    public void setChangeCurrentLatAndLangDevice(GeoPoint geoPoint) {
        // Completion only switches the view's loading state on through doOnComplete. The success
        // callback does nothing, and errors go to showError.
        dataManager.setCurrentLatLangDevice(geoPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> getMvpView().showLoading(true))
                .subscribe(
                        () -> {
                        }, throwable -> getMvpView().showError(throwable)
                );
    }

    @Override
    public void getAllFaskesFavorited() {
        // Failures here go to onLoadAllFavoritedFailed with only the message, while the other
        // loads pass the whole throwable to showError.
        dataManager.getAllFaskesFavorited()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        userFavorits -> getMvpView().onAllFavoritedFaskesLoaded(userFavorits),
                        throwable -> getMvpView().onLoadAllFavoritedFailed(throwable.getMessage())
                );

    }

    @Override
    public void saveFaskesToFavorite(Faskes currentFaskes,
                                     boolean unFav,
                                     int currentStatus,
                                     ImageView imageView
    ) {

        // unFav true writes bookmark false and unFav false writes bookmark true. The same param
        // map is then used for insert, update and delete.
        UserFavorit userFavorit;
        if (unFav)
            userFavorit = new UserFavorit(false, currentFaskes.getId());
        else
            userFavorit = new UserFavorit(true, currentFaskes.getId());

        Map<String, Object> param = new HashMap<>();
        param.put("bookmark", userFavorit.isBookmark());
        param.put("idFaskes", userFavorit.getIdFaskes());

        // Status 0 goes straight to an insert without checking for an existing document. Any other
        // status searches the stored favorites first.
        if (currentStatus == 0) {
            insertNewFavorite(param);
        } else {
            // Update the existing favorite document of this faskes, or create one if none exists
            dataManager.getAllFaskesFavorited()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            userFavorits -> {
                                try {
                                    for (int i = 0; i < userFavorits.size(); i++) {
                                        // Matches on the faskes id. The first match wins and its
                                        // document is the one updated, and return skips the
                                        // fallback insert.
                                        if (currentFaskes.getId().equals(userFavorits.get(i).getIdFaskes())) {
                                            updateFavorite(param, userFavorits.get(i).getDocumentId());
                                            return;
                                        }
                                    }
                                    insertNewFavorite(param);
                                } catch (Exception e) {
                                    // An exception while scanning still falls back to an insert.
                                    // The passed ImageView is also reset to the ic_favorite_border
                                    // drawable, loaded by Glide with the application context.
                                    insertNewFavorite(param);
                                    Glide.with(App.getInstance().getApplicationContext())
                                            .load(R.drawable.ic_favorite_border)
                                            .into(imageView);
                                    e.printStackTrace();
                                }
                            },
                            throwable -> {
                                getMvpView().onFaskesFavoritedFailed(throwable.getMessage());
                            }
                    );
        }
    }

    /**
     * A successful save reports onFaskesFavorited and ignores the emitted value.
     */
    private void insertNewFavorite(Map<String, Object> param) {
        dataManager.saveFavoriteFaskes(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> getMvpView().onFaskesFavorited(),
                        throwable -> getMvpView().onFaskesFavoritedFailed(throwable.getMessage())
                );

    }

    private void updateFavorite(Map<String, Object> param, String documentId) {
        dataManager.updateFavoriteFaskes(param, documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        stringObjectMap -> {
                            // The bookmark in the map returned by the update is parsed from its
                            // string form, so only "true" in any letter case counts as favorited.
                            // Any other value removes the document through
                            // deleteFavoriteFirestore.
                            if (Boolean.valueOf(stringObjectMap.get("bookmark").toString())) {
                                getMvpView().onFaskesFavorited();
                            } else {
                                deleteFavoriteFirestore(param, documentId);
                            }
                        }, throwable -> getMvpView().onFaskesFavoritedFailed(throwable.getMessage())
                );
    }

    /**
     * A successful removal also reports onFaskesFavorited, so the view gets the same callback for
     * adding and for removing.
     */
    private void deleteFavoriteFirestore(Map<String, Object> param, String documentId) {
        dataManager.deleteDataFavoriteFaskes(param, documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> getMvpView().onFaskesFavorited(),
                        throwable -> getMvpView().onFaskesFavoritedFailed(throwable.getMessage()));
    }
}
