/*
 * Pairs the view callbacks that the facility info fragment implements with the requests its
 * presenter serves. Each presenter request answers through view methods: loadCurrentFaskes with
 * onCurrentFaskesLoaded, getReviewSummaryAPI with onGetSummarySuccessFully or onErrorReview, and
 * isFirstLaunchReservasi with onFirstLaunchReservasi.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes;

import com.braronia.braronia.data.network.base.model.FaskesSummaryAPIModel;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface DetailInformationFaskesContract {

    interface View extends ViewContract {

        void onFirstLaunchReservasi();

        void onCurrentFaskesLoaded(Faskes faskes);

        void onGetSummarySuccessFully(FaskesSummaryAPIModel model);

        void onErrorReview(String title, String message);

    }

    interface Presenter extends PresenterContract<View> {

        void loadCurrentFaskes();

        void getReviewSummaryAPI();

        void isFirstLaunchReservasi();

        void setFirstLaunchReservasi(boolean state);
    }

}
