/*
 * Handles the notification detail screen's server actions: marking a notification read, by model
 * or by device name plus code, and deleting or muting it. Each method follows the same chain: it
 * reads the current faskes from DataManager, then flatMaps it into the matching remote call, so
 * the request never starts without a faskes. The work runs on the RxJava IO scheduler, and the
 * result comes back on the Android main thread. There, a success calls the view's callback, and a
 * failure passes a message built from the throwable.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.NotifikasiApiModel;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DetailNotificationPresenter extends BasePresenter<DetailNotificationContract.View> implements DetailNotificationContract.Presenter {

    /**
     * This is the only state the presenter holds itself; the view comes from BasePresenter through
     * getMvpView.
     */
    private final DataManager dataManager;

    @Inject
    public DetailNotificationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;


    }

    @Override
    public void updateStatusRead(NotifikasiApiModel notifikasiApiModel) {
                // If getCurrentFaskes fails, the update is never sent and the error branch runs
                // with that failure instead. The value emitted on success is ignored.
                dataManager.getCurrentFaskes()
                        .flatMap(faskes -> dataManager.updateNotifikasiAPI(notifikasiApiModel, faskes))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updated -> {
                                    getMvpView().onReadUpdated();
                                },
                                throwable -> {
                                    // For example, a failure with message "timeout" reaches the
                                    // view as "Error : timeout". A throwable with no message gives
                                    // "Error : null".
                                    getMvpView().onReadFailedUpdate("Error : " + throwable.getMessage());
                                });

    }

    @Override
    public void deleteNotification(NotifikasiApiModel notifikasiApiModel) {

                dataManager.getCurrentFaskes()
                        .flatMap(faskes -> dataManager.deleteNotifikasiAPI(notifikasiApiModel, faskes))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updated -> {
                                    getMvpView().onNotificationDeleted();
                                },
                                throwable -> {
                                    // This prefix differs from the read-update one, so the view
                                    // can tell a delete error from a read error by its text.
                                    getMvpView().onNotificationFailDeleted("Error Delete Notif : " + throwable.getMessage());
                                });
    }

    @Override
    public void muteNotification(String docID, boolean isMute) {
                dataManager.getCurrentFaskes()
                        .flatMap(faskes -> dataManager.muteNotification(docID, isMute, faskes))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updated -> {
                                    getMvpView().onNotificationMuted();
                                },
                                throwable -> {
                                    // The raw message is passed without a prefix, and it may be
                                    // null when the throwable carries no message.
                                    getMvpView().onNotificationMuteFaled(throwable.getMessage());
                                });
    }

    @Override
    public void updateStatusReadByKodeUnik(String deviceName, String kodeNotifikasi) {
                dataManager.getCurrentFaskes()
                        .flatMap(faskes -> dataManager.updateNotifikasiByKodeUnik(deviceName, kodeNotifikasi, faskes))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updated -> {
                                    getMvpView().onReadUpdated();
                                },
                                throwable -> {
                                    getMvpView().onReadFailedUpdate(throwable.getMessage());
                                });
    }
}
