package com.braronia.braronia.ui.notifikasi;

import com.braronia.braronia.data.network.base.model.NotifikasiApiModel;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

/**
 * Contract between the notification list and its presenter.
 */
public interface NotificationContract {

    interface View extends ViewContract {
        void onListNotifikasiLoaded(List<NotifikasiApiModel> listData);
        void onListNotifikasiErrorLoaded(String errorMessage);
    }

    interface Presenter {
        void loadListNotifikasi(String uid, int page, int pageSize);
    }
}
