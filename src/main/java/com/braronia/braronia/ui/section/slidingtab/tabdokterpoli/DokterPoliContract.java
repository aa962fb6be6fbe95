/*
 * Every presenter request returns void, and its outcome comes back through a View callback. Doctor
 * lists load one page at a time by page number and size, filtered by searched name and clinic
 * code. Each list result arrives as a PaginationResult of DokterApi. Saving or deleting a
 * favourite carries an ImageView alongside the DokterFavoriteAPIModel, and the matching success
 * callbacks take the same pair. Failures arrive as message strings, except a failed favourites
 * load, which has no argument.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.widget.ImageView;

import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.DokterFavoriteAPIModel;
import com.braronia.braronia.data.network.base.model.PaginationResult;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

/**
 * Contract between the doctor tab and its presenter: doctor lists, favourites and the
 * first-launch flag.
 */
public interface DokterPoliContract {
    interface View extends ViewContract {
        void onListDokterPoliBaseApiLoaded(PaginationResult<DokterApi> dokterApiList);

        void onListDokterPoliBaseApiLoadedFailed(String message);

        void onListDokterPoliByJadwalPraktekLoaded(PaginationResult<DokterApi> dokterApi);

        void onDokterFavoritedSuccessfully(DokterFavoriteAPIModel model, ImageView ivFavoriteDokter);

        void onDokterFavoritedFailed(String message);

        void onAllFavoriteDokterLoaded(List<UserFavoriteDokter> favoriteUsers);

        void onAllFavoriteDokterLoadFailed();

        void onFavoriteDeletedSuccessFully(DokterFavoriteAPIModel model, ImageView ivFavoriteDokter);

        void onFavoriteDeletedError(String message);

        void onFirstLaunch();
    }

    interface Presenter extends PresenterContract<View> {
        void loadListDokterPoliBaseApi(String namaDokterSearched, String kodePoli, int pageNumber, int sizeData);

        /**
         * Adds a practice date and time, both as strings, to the name, clinic and paging filters.
         * The result is delivered through onListDokterPoliByJadwalPraktekLoaded.
         */
        void loadListDokterPoliByJadwalPraktek(String namaDokterSearched, String kodePoli, String tanggalPraktek, String jamPraktek, int pageNumber, int sizeData);

        /**
         * No View callback is named for search results, so the presenter decides which list
         * callback answers this request.
         */
        void loadListDokterSearched(String namaDokterSearched, String kodePoli, int pageNumber, int sizeData);

        void saveDokterToFavorite(DokterFavoriteAPIModel dokterFavoriteAPIModel, ImageView ivFavorite);

        void getAllFavoriteDokter();

        void deleteFavorite(DokterFavoriteAPIModel dokterFavoriteAPIModel, ImageView ivFavorite);

        void isFirstLaunch();

        void setFirstLaunch(boolean firstLaunch);
    }
}
