/*
 * Declares how the favourite doctor list and its presenter interact. The presenter adds a
 * favourite, loads a user's favourites by page index and page size, and deletes a favourite. The
 * view gets a success callback and a message-bearing failure callback for each of these requests.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.DokterFavoriteAPIModel;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

/**
 * Contract between the favourite doctor list and its presenter.
 */
public interface ListFavoriteDokterContract {
    interface View extends ViewContract {
        void onDokterFavoritedSuccessfully();

        void onDokterFavoritedFailed(String message);

        void onAllFavoriteDokterLoaded(List<DokterApi> dokterApiList);

        void onFavoritedDokterFailedLoaded(String message);

        void onDokterFavoriteDeletedSuccessfully(int position);

        void onDokterFavoriteDeletedError(String message);
    }

    interface Presenter extends PresenterContract<View> {
        void putDokterFavorite(DokterFavoriteAPIModel dokterFavorite);

        void getAllFavoriteDokter(String userId, int pageIndex, int pageSize);

        /**
         * Of the three requests, only this one takes a list position, matching the int parameter
         * of its success callback.
         */
        void deleteDokterFavorite(DokterFavoriteAPIModel dokterFavorite, int position);
    }
}
