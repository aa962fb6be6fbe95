/*
 * Defines the two sides of the DetailReservasi screen: the Presenter starts each load or
 * submission and answers through matching View callbacks, one for success and usually one for
 * failure. For example, loadReservasi ends in onReservasiLoaded or onReservasiLoadFailed,
 * saveRegistrasi in onRegistrasiSaved or onRegistrasiError, and getSisaAntreanPasien in
 * onSisaAntreanLoaded or onSisaAntreanErrorLoaded.
 */
package com.braronia.braronia.ui.detailreservasi;

import com.braronia.braronia.data.network.base.model.BiayaSementaraApi;
import com.braronia.braronia.data.network.base.model.ErrorApi;
import com.braronia.braronia.data.network.base.model.RegistrasiInsert;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.base.model.ReviewFaskesAPI;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface DetailReservasiContract {
    /**
     * onRegistrasiError receives an ErrorApi parsed from the HTTP error body, while the other
     * failure callbacks receive message strings.
     */
    public interface View extends ViewContract {
        void onCurrentUserLoaded(User user);
        void onReservasiLoadFailed(String message);
        void onReservasiLoaded(Reservasi reservasi);
        void onReviewPostedSuccessfully(ReviewFaskesAPI reviewFaskesAPI);
        void onErrorReview(String message,String error);
        void onCurrentFaskesLoaded(Faskes faskes);
        void onCurrentFaskesSaved(Faskes faskes);
        void onRegistrasiSaved(Reservasi data);
        void onRegistrasiError(ErrorApi error);
        void onPrintUlangSuccessfully(String message);
        void onPrintUlangFailed(String message);
        void onBiayaSementaraLoaded(BiayaSementaraApi data);
        void onBiayaSementaraError(String message);
        void onSisaAntreanLoaded(String message);
        void onSisaAntreanErrorLoaded(String message);
    }

    /**
     * Each presenter method delivers its result through getMvpView(), so a View must be attached
     * while requests are running.
     */
    public interface Presenter extends PresenterContract<View> {
        void loadCurrentUser();
        void sendReview(ReviewFaskesAPI reviewFaskesAPI);
        void getCurrentFaskes();
        void loadReservasi(Reservasi reservasi);
        void saveCurrentFaskes(Faskes faskes);
        void saveRegistrasi(RegistrasiInsert data);
        void printUlang(String noRegistrasi,String noReservasi);
        void getBiayaSementara(String noRegistrasi);
        void getSisaAntreanPasien(String noReservasi);
    }
}
