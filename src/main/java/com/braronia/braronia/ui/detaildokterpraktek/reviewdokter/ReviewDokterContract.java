/*
 * Declares the calls between the doctor review screen and its presenter. The presenter methods
 * send a review, update a doctor's rating, load all reviews for a doctor and load the user. The
 * view has one success callback and one failure callback for each of these four requests, and
 * every failure arrives as a message string.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.firestore.model.DokterReview;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface ReviewDokterContract {

    interface View extends ViewContract {

        void onSendReviewDokterSuccessfully(DokterReview dokterReview);

        void onSendReviewDokterFailed(String msg);

        void onUpdateRatingDokterSuccessfully(DokterApi dokterApi);

        void onUpdateRatingDokterFailed(String msg);

        void onGetAllReviewDokterSuccessfully(List<DokterReview> dokterReviewList);

        void onGetAllReviewDokterFailed(String msg);

        void onUserLoaded(User user);

        void onUserFailedLoaded(String msg);
    }

    interface Presenter extends PresenterContract<View> {

        void sendReviewDokter(DokterReview dokterReview, String doctorId);

        /**
         * Takes both the review and the doctor; the success callback returns a DokterApi rather
         * than the review.
         */
        void updateRatingDokter(DokterReview dokterReview, DokterApi dokterApi);

        void getAllListReviewDokter(DokterApi dokterApi);

        void getUser();
    }
}
