/*
 * Loads one page of notifications for the attached view. The current faskes is fetched first, then
 * passed with the user id, page and page size to the notifications API call. The work runs on the
 * io scheduler and the result arrives on the main thread, where it goes to the view's loaded or
 * error callback.
 */
package com.braronia.braronia.ui.notifikasi;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NotificationPresenter extends BasePresenter<NotificationContract.View>
        implements NotificationContract.Presenter{

    private final DataManager dataManager;

    @Inject
    public NotificationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadListNotifikasi(final String uid, final int page, final int pageSize) {

        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getListNotifikasiAPI(uid, page, pageSize, faskes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Results are dropped when no view is attached.
                            if (getMvpView() != null) {
                                getMvpView().onListNotifikasiLoaded(result.getData());
                            }
                        },
                        throwable -> {
                            // Only the throwable's message reaches the view, which shows it in an
                            // error dialog.
                            if (getMvpView() != null) {
                                getMvpView().onListNotifikasiErrorLoaded(throwable.getMessage());
                            }
                        });

    }
}
