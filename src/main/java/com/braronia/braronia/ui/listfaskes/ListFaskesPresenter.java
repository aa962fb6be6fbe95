/*
 * Drives the Faskes list screen. It loads the locally stored Faskes and asks the data manager for
 * a route distance and duration from the given origin to each one's geo point. It then hands the
 * view the display texts and a kilometre-sorted list of distances with phone numbers. Other calls
 * read or save the device location, store the selected Faskes, load info content, and toggle a
 * favorite by inserting, updating or deleting a favorite record. Results and errors go back to the
 * view through getMvpView() from BasePresenter.
 */
package com.braronia.braronia.ui.listfaskes;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;
import com.braronia.braronia.data.network.other.model.faq.DistanceAndPhoneNumber;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ListFaskesPresenter extends BasePresenter<ListFaskesContract.View> implements ListFaskesContract.Presenter {

    private final DataManager dataManager;

    /**
     * Dagger builds this through ListFaskesPresenter_Factory, which supplies the DataManager.
     */
    @Inject
    public ListFaskesPresenter(DataManager dataManager) {
        super();
        this.dataManager = dataManager;
    }

    @Override
    public void loadFaskesAndDistance(String origin, String alternative, String avoid, String driving) {
        // Makes one distance request per local Faskes and collects the results with toList. The
        // view therefore gets a single callback only after every request has succeeded, and any
        // one failure ends the whole load in the error branch.
        dataManager.getAllFaskesLocal()
                .flatMap(in -> {
                    // flatMap merges the inner requests as they finish, so the collected list
                    // follows completion order, not the local order.
                    return Observable.fromIterable(in)
                            .flatMap(faskes -> {
                                // The destination is sent as "lat,lng" text built from the Faskes
                                // geo point, e.g. "-6.2,106.8". Only the first leg of the first
                                // route is read, so an empty routes or legs list throws inside map
                                // and fails the load.
                                return dataManager.getDistanceAndDuration(
                                        origin,
                                        faskes.getAlamatGeo().getLatitude() + "," + faskes.getAlamatGeo().getLongitude(),
                                        alternative,
                                        avoid,
                                        driving)
                                        .map(item -> new FaskesWithDistance(faskes, item.getRoutes().get(0).getLegs().get(0).getDistance().getText(), item.getRoutes().get(0).getLegs().get(0).getDuration().getText()))
                                        .toObservable();
                            })
                            .toList();
                })
                .compose(transformSingle())
                .subscribe(in -> {
                    // A single put, after the loop, uses the two complete lists as key and value.
                    HashMap<List<String>, List<Faskes>> faskesByDistance = new HashMap<>();
                    List<DistanceAndPhoneNumber> distances = new ArrayList<>();
                    List<Faskes> faskesList = new ArrayList<>();
                    List<String> distanceTexts = new ArrayList<>();
                    // Each FaskesWithDistance adds one entry to each of the three lists.
                    for (int i = 0; i < in.size(); i++) {
                        faskesList.add(in.get(i).getFaskes());
                        // Builds the same "distance, duration" text the adapter shows, e.g. "2.3
                        // km, 7 mins".
                        distanceTexts.add(in.get(i).getDistance() + ", " + in.get(i).getTimeDistance());
                        // keep only the numeric part of the distance text
                        String distanceNumber = in.get(i).getDistance().replaceAll("[^\\d.]", "");
                        // Worked example: "12.4 km" strips to "12.4" and gives 12.4, and "1,200 m"
                        // strips to "1200". Text with no digits leaves an empty string, and
                        // parseDouble throws NumberFormatException.
                        double distanceValue = Double.parseDouble(distanceNumber);
                        // Metre texts such as "500 m" are converted to kilometres.
                        if (in.get(i).getDistance().trim().endsWith(" m")) {
                            distanceValue = distanceValue / 1000;
                        }
                        // faskesList.get(i) is the Faskes added earlier in this same iteration, so
                        // each distance is paired with its own phone number.
                        distances.add(new DistanceAndPhoneNumber(distanceValue, faskesList.get(i).getNoTelepon()));
                        // Re-sorting after each add keeps distances ascending by kilometres.
                        // faskesList and distanceTexts are not reordered, so after the loop the
                        // positions in distances no longer line up with them.
                        Collections.sort(distances, new Comparator<DistanceAndPhoneNumber>() {
                            @Override
                            public int compare(DistanceAndPhoneNumber first, DistanceAndPhoneNumber second) {
                                return Double.compare(first.getDistanceFaskes(), second.getDistanceFaskes());
                            }
                        });
                    }
                    faskesByDistance.put(distanceTexts, faskesList);
                    // With no local Faskes, both callbacks still run: distances is empty, and the
                    // map holds one pair of empty lists.
                    getMvpView().onOnlyDistanceReloaded(distances);
                    getMvpView().onFaskesAndDistanceLoaded(faskesByDistance);
                }, e -> {
                    // Errors first go to showError and then to the screen's own failure callback.
                    getMvpView().showError(e);
                    getMvpView().onErrorFaskesAndDistanceLoaded();
                });
    }

    @Override
    public void loadInfoBraroNia() {
        dataManager.getInfoBraroNia()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(in -> {
                    // An exception thrown by the view callback is caught and printed here instead
                    // of escaping the success consumer.
                    try {
                        getMvpView().onInfoHaidLoaded(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, e -> getMvpView().showError(e));
    }

    @Override
    public void setCurrentFaskes(Faskes faskes) {
        // Once the store completes, the view is told with the same faskes object that was passed
        // in.
        dataManager.setCurrentFaskes(faskes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getMvpView().onCurrentFaskesSet(faskes),
                        e -> getMvpView().showError(e));
    }

    @Override
    public void getCurrentLatAndLongDevice() {
       // The location result goes straight to the view with no conversion.
       dataManager.getCurrentLatLongDevice()
                .compose(transformSingle())
                .subscribe(
                        in -> getMvpView().onCurrentLatAndLongSet(in),
                        e -> getMvpView().showError(e)
                );
    }

    @Override
    public void setChangeCurrentLatitudeAndLongitudeDevice(GeoPoint currentLAtitudeAndLongitude) {
        // showLoading(true) runs only after the new location has been saved. The subscriber itself
        // does nothing on completion and only reports errors.
        dataManager.setCurrentLatLangDevice(currentLAtitudeAndLongitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() ->{
                    getMvpView().showLoading(true);
                })
                .subscribe(
                        () -> {
                        },
                        e -> getMvpView().showError(e));
    }

    @Override
    public void saveFaskesToFavorite(Faskes faskes, boolean isFavorited, int size, ImageView ivFavorite) {

        UserFavorit userFavorit;

        // The bookmark value written is the opposite of isFavorited: tapping a favorited Faskes
        // writes false, and tapping one that is not favorited writes true.
        if (isFavorited) {
            userFavorit = new UserFavorit(false, faskes.getId());
        } else {
            userFavorit = new UserFavorit(true, faskes.getId());
        }

        final Map<String, Object> map = new HashMap<>();
        map.put("bookmark", userFavorit.isBookmark());
        map.put("idFaskes", userFavorit.getIdFaskes());

        // size is the caller's count of existing favorites. Zero skips the lookup and always
        // inserts.
        if (size == 0) {
            insertNewFavorite(map);
        } else {
            dataManager.getAllFaskesFavorited()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(in -> {
                        try {
                            // A favorite record whose idFaskes matches is updated in place, and
                            // the loop stops at the first match. With no match, a new record is
                            // inserted.
                            for (int i = 0; i < in.size(); i++) {
                                if (faskes.getId().equals(in.get(i).getIdFaskes())) {
                                    updateFavorite(map, in.get(i).getDocumentId());
                                    return;
                                }
                            }
                            insertNewFavorite(map);
                        } catch (Exception e) {
                            // If scanning the records throws, the code falls back to an insert and
                            // resets ivFavorite to the outline icon. ivFavorite is used only on
                            // this path.
                            insertNewFavorite(map);
                            Glide.with(App.getInstance().getApplicationContext())
                                    .load(R.drawable.ic_favorite_border)
                                    .into(ivFavorite);
                            e.printStackTrace();
                        }

                    }, e -> getMvpView().onFaskesFavoritedFailed(e.getMessage()));
        }
    }

    private void insertNewFavorite(Map<String, Object> map) {
        dataManager.saveFavoriteFaskes(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(in -> getMvpView().onFaskesFavorited(),
                        e -> getMvpView().onFaskesFavoritedFailed(e.getMessage()));
    }

    /**
     * Un-favoriting takes two steps: the record is first updated, and when the returned bookmark
     * reads false it is then deleted.
     */
    private void updateFavorite(Map<String, Object> map, String id) {

        dataManager.updateFavoriteFaskes(map, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(in -> {
                    // Boolean.valueOf is true only for the text "true", ignoring case. Any other
                    // text, e.g. "false", leads to deletion.
                    if (Boolean.valueOf(in.get("bookmark").toString())) {
                        getMvpView().onFaskesFavorited();
                    } else {
                        deleteDataFavoriteDariFirestore(map, id);
                    }

                }, e -> getMvpView().onFaskesFavoritedFailed(e.getMessage()));
    }

    private void deleteDataFavoriteDariFirestore(Map<String, Object> map, String id) {

        // Success reports the same onFaskesFavorited used after an insert or an update.
        dataManager.deleteDataFavoriteFaskes(map, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(in -> getMvpView().onFaskesFavorited(),
                        e -> getMvpView().onFaskesFavoritedFailed(e.getMessage()));
    }

    @Override
    public void getAllFavoriteFaskes() {
        dataManager.getAllFaskesFavorited()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(in -> {
                    try {
                        // A null list returns without any view callback.
                        if (in == null) {
                            return;
                        }
                        getMvpView().onFavoriteFakeseLoaded(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, e -> {
                    // The failure callback is wrapped, so an exception inside the view is printed
                    // instead of propagating.
                    try {
                        getMvpView().onFavoriteFaskesLoadFailed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
    }

}
