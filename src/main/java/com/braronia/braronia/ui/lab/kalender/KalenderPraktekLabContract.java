/*
 * Defines both sides of the lab calendar screen's exchange. The view receives callbacks for the
 * loaded profile, the loaded or failed patient list, and a saved, duplicate or rejected
 * reservation. The presenter exposes the load and save requests that trigger those callbacks.
 */
package com.braronia.braronia.ui.lab.kalender;

import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface KalenderPraktekLabContract {

    interface View extends ViewContract {
        void onReservasiSaved(Reservasi reservasi);

        /**
         * Receives null when no profile exists.
         */
        void onUserProfileLoaded(User user);

        void onPasienRelasiLoaded(List<PasienAPI> pasienList);

        void onPasienRelasiError(String error);

        /**
         * Called when the server answers a save with HTTP 409.
         */
        void onReservasiSudahAda();

        void onReservasiTidakValid(String message);
    }

    interface Presenter extends PresenterContract<View> {

        void loadUserProfile();

        void loadPasienRelasi();

        /**
         * type_pasien 0 marks the patient as new in the built reservation; any other value marks
         * an existing patient.
         */
        void saveReservasi(String noAnggota, PasienAPI selectedPasien, String untukTanggal, int type_pasien,
                           String mRM, String noRujukan, String memo);
    }
}
