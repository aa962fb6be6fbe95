/*
 * Declares how the faskes detail view and its presenter talk. The presenter loads the current
 * faskes, saves a favourite change and reads the favourite list. The view gets a success callback
 * and a failure callback for these results.
 */
package com.braronia.braronia.ui.detailfaskes;

import android.widget.ImageView;

import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

/**
 * Contract between the faskes detail screen and its presenter: the current faskes and its
 * favourite state.
 */
public interface DetailFaskesContract {
    interface View extends ViewContract {
        void onCurrentFaskesLoaded(Faskes objectModel);

        void onFaskesFavorited();

        void onFaskesFavoritedFailed(String message);

        void onFavoriteFakeseLoaded(List<UserFavorit> userFavorits);

        void onFavoriteFaskesLoadFailed();
    }

    interface Presenter extends PresenterContract<View> {
        void loadCurrentFaskes();

        void saveFaskesToFavorite(Faskes objectModel, boolean status, int typeInsert, ImageView ivIndicate);

        /**
         * Takes the same four arguments as saveFaskesToFavorite, while
         * getAllFavoriteWithoutProcess takes none.
         */
        void getAllFavoriteFaskes(Faskes objectModel, boolean status, int typeInserted, ImageView ivIndicate);

        void getAllFavoriteWithoutProcess();
    }
}
