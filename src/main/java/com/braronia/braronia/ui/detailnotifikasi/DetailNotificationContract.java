/*
 * Declares the notification detail requests and their results. The presenter marks a notification
 * read, either from the model or from a device name and code, deletes it, or sets its mute flag by
 * document id. The view has a success callback and a failure-with-message callback for the read,
 * delete and mute results.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import com.braronia.braronia.data.network.base.model.NotifikasiApiModel;
import com.braronia.braronia.ui.base.ViewContract;

/**
 * Contract between the notification detail screen and its presenter.
 */
public interface DetailNotificationContract {

    interface View extends ViewContract {
        void onReadUpdated();
        void onReadFailedUpdate(String message);
        void onNotificationDeleted();
        void onNotificationFailDeleted(String message);
        void onNotificationMuted();
        void onNotificationMuteFaled(String message);
    }

    interface Presenter {
        void updateStatusRead(NotifikasiApiModel notifikasiApiModel);
        void deleteNotification(NotifikasiApiModel notifikasiApiModel);
        void muteNotification(String docID, boolean isMute);
        void updateStatusReadByKodeUnik(String deviceName, String kodeNotifikasi);
    }
}
