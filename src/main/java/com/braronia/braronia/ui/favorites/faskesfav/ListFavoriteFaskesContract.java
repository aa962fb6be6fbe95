/*
 * Declares the calls between the favourite faskes list and its presenter. The presenter loads
 * faskes with distances, given the device position, mode, language and API key as strings, and
 * sets a current faskes and a current device position. It also reads the favourites and saves a
 * favourite change. The view gets a callback for each of these results, with message strings on
 * the failure callbacks.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import android.widget.ImageView;

import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.HashMap;
import java.util.List;

/**
 * Contract between the favourite faskes list and its presenter.
 */
public interface ListFavoriteFaskesContract {
    interface View extends ViewContract {
        /**
         * The map's keys are List objects, so a HashMap lookup matches keys by list contents, not
         * by identity.
         */
        void onFaskesAndDistanceLoaded(HashMap<List<String>, List<Faskes>> map);

        void onCurrentFaskesSet(Faskes faskes);

        void onCurrentLatAndLangSet(GeoPoint geoPoint);

        void onAllFavoritedFaskesLoaded(List<UserFavorit> favoriteList);

        void onLoadAllFavoritedFailed(String msg);

        void onFaskesFavorited();

        void onFaskesFavoritedFailed(String msg);
    }

    interface Presenter extends PresenterContract<View> {
        void loadFaskesAndDistance(String latLongDevice, String mode, String language, String APIKey);

        void setCurrentFaskes(Faskes faskes);

        void getCurrentLatAndLangDevice();

        void setChangeCurrentLatAndLangDevice(GeoPoint geoPoint);

        void getAllFaskesFavorited();

        void saveFaskesToFavorite(Faskes currentFaskes, boolean unFav, int currentStatus, ImageView imageView);
    }
}
