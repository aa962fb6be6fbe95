/*
 * Fetches the list of image links for one chat document from the DataManager on an IO thread and
 * hands the list, or the error message, to the attached view on the main thread.
 */
package com.braronia.braronia.ui.detailimage;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DetailImagePresenter extends BasePresenter<DetailImageContract.View> implements DetailImageContract.Presenter{

    final DataManager dataManager;

    @Inject
    public DetailImagePresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void getAllUrlImageChat(String documentId) {
        dataManager.getAllUrlImageChat(documentId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(linkImage -> getMvpView().onAllImageLoaded(linkImage), throwable -> {
            // Only the Throwable's message is passed on, and it may be null.
            getMvpView().onAllImageLoadFailed(throwable.getMessage());
        });

    }
}
