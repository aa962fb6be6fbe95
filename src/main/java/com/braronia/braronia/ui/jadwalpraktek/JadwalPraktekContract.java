/*
 * Declares the calls between the schedule screen and its presenter. The presenter loads schedules,
 * saves a reservation and stores or sends user data, and reports each result back through the
 * matching View callback.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import com.google.firebase.auth.FirebaseUser;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.base.model.UserAPI;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface JadwalPraktekContract {

    interface View extends ViewContract {
        void onJadwalPraktekLoaded(List<JadwalPraktek> jadwalPraktekList);
        void onReservasiSaved(Reservasi reservasi);
        void onUserPutToLocal();
        /**
         * isPutUser carries the stored flag that the presenter's isUserPutToLocal reads.
         */
        void onUserLoadedFromLocal(boolean isPutUser);
        void onUserAPIError(String message);
        void onUserAPIPut(UserAPI userDb);
    }

    interface Presenter extends PresenterContract<View> {

        /**
         * tanggal is passed by the presenter as both date arguments of the schedule query.
         */
        void loadJadwalPraktek(String tanggal, String section,String dokter,String sort);
        void loadJadwalPrakterFromSpesialis(String tanggal,String dokterId,String sort);
        void saveReservasi(UserPasien pasienTemp, JadwalPraktek jadwalPraktek);
        void setPutUserToLocal();
        void isUserPutToLocal();
        void putUserAPI(FirebaseUser firebaseUser);
    }
}
