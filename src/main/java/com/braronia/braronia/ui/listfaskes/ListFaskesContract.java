/*
 * Distance results reach the view either as a map from string lists to faskes lists or, in
 * onOnlyDistanceReloaded, as a list of DistanceAndPhoneNumber. Of the three failure callbacks,
 * onErrorFaskesAndDistanceLoaded and onFavoriteFaskesLoadFailed carry no message, while
 * onFaskesFavoritedFailed passes one. The current faskes and the device position each have their
 * own set callback.
 */
package com.braronia.braronia.ui.listfaskes;

import android.widget.ImageView;

import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.other.model.faq.DistanceAndPhoneNumber;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.HashMap;
import java.util.List;

/**
 * Contract between the faskes list and its presenter: faskes with distances, app info, the current
 * faskes, the device position and favourites.
 */
public interface ListFaskesContract {
    interface View extends ViewContract {
        /**
         * The map's keys are List<String>, so a HashMap lookup matches a key by list contents
         * rather than by identity.
         */
        void onFaskesAndDistanceLoaded(HashMap<List<String>, List<Faskes>> faskesAndDistance);

        void onErrorFaskesAndDistanceLoaded();

        void onInfoHaidLoaded(InfoHaidMed infoHaidMed);

        void onCurrentFaskesSet(Faskes faskes);

        void onCurrentLatAndLongSet(GeoPoint geoPoint);

        void onFaskesFavorited();

        void onFaskesFavoritedFailed(String message);

        void onFavoriteFakeseLoaded(List<UserFavorit> favoriteFakese);

        void onFavoriteFaskesLoadFailed();

        void onOnlyDistanceReloaded(List<DistanceAndPhoneNumber> distance);
    }

    interface Presenter extends PresenterContract<View> {
        void loadFaskesAndDistance(String origin, String alternative, String avoid, String driving);

        void loadInfoBraroNia();

        void setCurrentFaskes(Faskes faskes);

        void getCurrentLatAndLongDevice();

        void setChangeCurrentLatitudeAndLongitudeDevice(GeoPoint currentLAtitudeAndLongitude);

        void saveFaskesToFavorite(Faskes faskes, boolean isFavorited, int size, ImageView ivFavorite);

        void getAllFavoriteFaskes();
    }
}
