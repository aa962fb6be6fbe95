/*
 * Pairs the screen-side callbacks with the presenter requests for the doctor practice detail
 * screen. Each request has matching callbacks on `View`, named by outcome: doctor details,
 * practice schedule, calendar schedule, favorites, local user state, the user API and reservation
 * saving. Failures are reported through separate error methods, and calendar and reservation work
 * has its own loading toggle.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import android.widget.ImageView;

import com.google.firebase.auth.FirebaseUser;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.base.model.UserAPI;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface DetailDokterPraktekContract {

    /**
     * Extends the shared `ViewContract`, so the screen also meets the base view rules.
     */
    interface View extends ViewContract {

        void onDetailDokterPraktekLoaded(Dokter dokter);

        /**
         * The schedule arrives together with the facility it belongs to.
         */
        void onJadwalPraktekLoaded(List<JadwalPraktek> jadwalPraktekList, Faskes faskes);

        void onJadwalCalendarLoaded(List<JadwalPraktek> jadwalPraktekList);

        void onAllFavoriteDokterLoaded(List<UserFavoriteDokter> favoriteDokters);

        /**
         * The flag tells whether the user is already stored locally, so the screen can choose
         * whether to call `setPutUserToLocal`.
         */
        void onUserLoadedFromLocal(boolean isUserPut);

        void onUserPutToLocal();

        void onUserAPIError(String message);

        void onUserAPIPut(UserAPI userAPI);

        void onDokterFavoritedSuccessfully();

        void onDokterFavoritedFailed(String message);

        void onAllFavoriteDokterLoadFailed();

        void onErrorDetailDokterPraktekLoaded(Throwable throwable);

        void showLoadingCalendar(boolean show);

        void showLoadingReservasi(boolean show);

        void onReservasiSaved(Reservasi reservasi);

    }

    /**
     * Typed with this `View`, so an implementing presenter is attached to this screen's callbacks
     * only.
     */
    interface Presenter extends PresenterContract<View> {

        void loadDetailDokterPraktek(String dokterId, boolean isLoggedIn);

        void loadJadwalPraktek(String dokterId, String uidFaskes);

        /**
         * One overload takes an explicit month and year; the next takes only the doctor's uid.
         */
        void loadJadwalCalendar(String uidDokter, int month, int year);

        void loadJadwalCalendar(String uidDokter);

        void getCurrentUidLogin();

        void isUserPutToLocal();

        void putUserAPI(FirebaseUser user);

        void setPutUserToLocal();

        /**
         * The favorite requests carry the doctor, the click flag, the list position and an image
         * view alongside the action itself.
         */
        void getAllFavoriteDokter(DokterApi dokterApi, boolean isClicked, int positionDokter, ImageView imageView);

        void getAllFavoriteWithoutProcess();

        void saveDokterToFavorite(DokterApi dokterApi, boolean isClicked, int positionDokter, ImageView ivDokter);

        void saveCurrentUidLogin(String uid);

        /**
         * On success, the outcome is reported through `onReservasiSaved`, and
         * `showLoadingReservasi` covers this work.
         */
        void saveReservasi(UserPasien pasien, JadwalPraktek jadwalPraktek);

    }

}
