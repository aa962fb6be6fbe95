/*
 * Declares the reservation list calls. The presenter loads reservations for a start and end date,
 * or filters them by that range, a page and page size, and the nrm, namaPasien, sectionId and
 * status strings. The view receives the list or an error message.
 */
package com.braronia.braronia.ui.listreservasi;

import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface ListReservasiContract {

    interface View extends ViewContract {

        void onReservasiLoaded(List<Reservasi> reservasiDataList);

        void onReservasiLoadError(String errorMessage);
    }

    interface Presenter extends PresenterContract<View> {

        void loadReservasi(String startDate, String endDate);

        void filterReservasi(String startDate, String endDate, int page, int perPage, String nrm,
                             String namaPasien, String sectionId, String status);
    }
}
