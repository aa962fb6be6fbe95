/*
 * Declares what a view may ask of its presenter and the callbacks the presenter answers with. Most
 * requests on Presenter are answered through View: loadPasienRelasi with onPasienRelasiLoaded or
 * onPasienRelasiError, loadKerjasamaByNRM with onJenisKerjasamByNRMLoaded or
 * onJenisKerjsamaByNRMFailed, and saveReservasi with onReservasiSaved, onReservasiSudahAda or
 * onReservasiTidakValid. Presenter is typed on View through PresenterContract, which ties the two
 * together.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.KerjasamaApi;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface KonfirmasiReservasiContract {

    interface Presenter extends PresenterContract<View> {

        void loadUserProfile();

        void isFirtLaunchTambahPasien();

        void loadKerjasamaByNRM(String nrm);

        void loadPasienRelasi();

        /**
         * In the presenter, tipePasien 0 marks a new patient and any other value an existing one;
         * a null or empty nrm is sent as null.
         */
        void saveReservasi(String noAnggota, PasienAPI selectedPasienByUser,
                           JadwalPraktek jadwalPraktek, int tipePasien, String nrm, String noRujukan);

        void saveTopikReservasiDokterPraktekPending(String topikReservasi);

        void setFirstLaunchTambahPasien(boolean hasLaunch);
    }

    interface View extends ViewContract {

        void onPasienRelasiLoaded(List<PasienAPI> pasienList);

        void onUserProfileLoaded(User userProfile);

        void onPasienRelasiError(String message);

        void onReservasiSaved(Reservasi reservasi);

        void onReservasiTidakValid(String message);

        void onReservasiSudahAda();

        void onFirstLaunchTambahPasien();

        void onJenisKerjasamByNRMLoaded(List<KerjasamaApi> data);

        void onJenisKerjsamaByNRMFailed(String message);
    }

}
