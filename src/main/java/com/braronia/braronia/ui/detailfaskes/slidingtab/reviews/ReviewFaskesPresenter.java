/*
 * Presenter for the reviews view: it loads the current Faskes, a page of its reviews and its
 * rating summary, and posts a new review. Each request starts from dataManager.getCurrentFaskes().
 * Apart from loadCurrentFaskes, each request flatMaps that Faskes into the matching DataManager
 * API call, so it uses whichever Faskes is current when the subscription starts. Work runs on the
 * io scheduler and results reach the view on the Android main thread. The view then gets either a
 * success callback or onErrorReview, which carries a string-resource label and the throwable's
 * message passed through Constant.replaceAllString.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.FaskesSummaryAPIModel;
import com.braronia.braronia.data.network.base.model.PaginationResult;
import com.braronia.braronia.data.network.base.model.ReviewFaskesAPI;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ReviewFaskesPresenter extends BasePresenter<ReviewFaskesContract.View>
    implements ReviewFaskesContract.Presenter {
  /**
   * Source of the current Faskes and of every review API call. It is injected through the
   * constructor.
   */
  private DataManager dataManager;

  @Inject
  public ReviewFaskesPresenter(DataManager mDataManager) {
    this.dataManager = mDataManager;
  }

  @Override public void loadCurrentFaskes() {
    // This is the only method here that runs this BasePresenter check before subscribing.
    checkViewAttached();
    compositeDisposable.add(dataManager.getCurrentFaskes().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(faskes -> {
          // On the main thread the loaded Faskes goes straight to the view. Errors go to showError
          // rather than onErrorReview.
          getMvpView().onCurrentFaskesLoaded(faskes);
        }, throwable -> {
          getMvpView().showError(throwable);
        }));
  }

  @Override public void postFaskesReviewAPI(ReviewFaskesAPI reviewFaskesAPI) {
    // subscribeOn applies to the whole upstream chain, so both the Faskes lookup and the review
    // post run on the io scheduler.
    dataManager.getCurrentFaskes().
        flatMap((Function<Faskes, SingleSource<ReviewFaskesAPI>>) faskes ->
            dataManager.postReviewFaskesAPI(reviewFaskesAPI, faskes)).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(reviewApi -> {
          getMvpView().onReviewPostedSuccessfully(reviewApi);
        }, throwable -> {
          // The label comes from the App instance's resources. The detail text is the throwable's
          // message after Constant.replaceAllString with "server".
          getMvpView().onErrorReview(
              App.getInstance()
                  .getApplicationContext()
                  .getResources()
                  .getString(R.string.lbl_error_kirim_faskes),
              Constant.replaceAllString(throwable.getMessage(), "server"));
        });
  }

  @Override
  public void getListFaskesReview(int page, int pageSize) {
    // page and pageSize pass unchanged to DataManager together with the current Faskes. The
    // resulting PaginationResult is handed to the view as is.
    compositeDisposable.add(dataManager.getCurrentFaskes().
        flatMap((Function<Faskes, SingleSource<PaginationResult<ReviewFaskesAPI>>>) faskes ->
            dataManager.getListReviewFaskesAPI(page, pageSize,faskes)).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(listData -> {
          getMvpView().onGetListReviewFaskesSuccessfully(listData);
        }, throwable -> {
          getMvpView().onErrorReview(
              App.getInstance()
                  .getApplicationContext()
                  .getResources()
                  .getString(R.string.lbl_error_get_list_review),
              Constant.replaceAllString(throwable.getMessage(), "server"));
        }));
  }

  @Override
  public void getReviewSummaryAPI() {
    // Same chain shape as the list request. The summary for the current Faskes goes to
    // onGetSummarySuccessFully, and failures use the summary error label.
    compositeDisposable.add(dataManager.getCurrentFaskes().
        flatMap((Function<Faskes, SingleSource<FaskesSummaryAPIModel>>) faskes ->
            dataManager.getFaskesSummaryAPI(faskes)).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(summary -> {
          getMvpView().onGetSummarySuccessFully(summary);
        }, throwable -> {
          getMvpView().onErrorReview(
              App.getInstance()
                  .getApplicationContext()
                  .getResources()
                  .getString(R.string.lbl_error_menampilkan_summary),
              Constant.replaceAllString(throwable.getMessage(), "server"));
        }));
  }
}
