/*
 * Defines both sides of the facility review screen. The presenter can load the current facility,
 * post a review, fetch a page of reviews and fetch the rating summary. The view has one success
 * callback for each of these requests and one error callback that takes a title and a message.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import com.braronia.braronia.data.network.base.model.FaskesSummaryAPIModel;
import com.braronia.braronia.data.network.base.model.PaginationResult;
import com.braronia.braronia.data.network.base.model.ReviewFaskesAPI;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface ReviewFaskesContract {
    interface View extends ViewContract {
        void onCurrentFaskesLoaded(Faskes faskes);
        void onReviewPostedSuccessfully(ReviewFaskesAPI faskesReview);
        void onGetListReviewFaskesSuccessfully(PaginationResult<ReviewFaskesAPI> paginationResult);
        void onGetSummarySuccessFully(FaskesSummaryAPIModel summaryAPIModel);
        void onErrorReview(String title,String message);
    }

    interface Presenter extends PresenterContract<View> {
        void loadCurrentFaskes();
        void postFaskesReviewAPI(ReviewFaskesAPI reviewFaskesRequest);
        /**
         * As the fragment uses it, startIndex is a page number: 0 for the first page, then one
         * more for each further page of pageSize.
         */
        void getListFaskesReview(int startIndex,int pageSize);
        void getReviewSummaryAPI();
    }
}
