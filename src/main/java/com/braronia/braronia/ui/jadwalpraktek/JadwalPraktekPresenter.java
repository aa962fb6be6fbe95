/*
 * Carries out the schedule screen's requests against DataManager and reports back to the attached
 * view. Each request first fetches the current faskes, then runs the matching DataManager call
 * with it and delivers the result or error to the view. saveReservasi also keeps that faskes in a
 * field between steps. It builds the Reservasi from the chosen schedule, the selected patient, the
 * locally stored user and the patient's record at that faskes.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.base.model.UserAPI;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;
import com.braronia.braronia.utils.DateTimeUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class JadwalPraktekPresenter extends BasePresenter<JadwalPraktekContract.View>
                                    implements JadwalPraktekContract.Presenter {

    private final DataManager dataManager;
    /**
     * Written by saveReservasi's first step and read by its later steps.
     */
    private Faskes currentFaskes;

    @Inject
    public JadwalPraktekPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadJadwalPraktek(String tanggal, String section,String dokterId, String sort) {
            // Passes the date as both date arguments with the fixed values 1000 and 0, then keeps
            // only the data of the pagination result.
            dataManager.getCurrentFaskes()
                        .flatMap(faskes -> dataManager.getJadwalPraktek(faskes,section,dokterId, tanggal,tanggal,1000,0,sort))
                        .map(paginationResult -> paginationResult.getData())
                .compose(transformSingle())
                .subscribe(jadwalPraktekList -> {
                    // On success the list goes to the view; a failure has an empty handler and
                    // never reaches the view.
                    getMvpView().onJadwalPraktekLoaded(jadwalPraktekList);
                }, throwable -> {
                });
    }

    @Override
    public void loadJadwalPrakterFromSpesialis(String tanggal, String dokterId, String sort) {
        // Same flow as loadJadwalPraktek, but it queries by specialisation with the doctor id, and
        // failures are likewise dropped.
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getJadwalPraktekBySpesialisasi(faskes,dokterId,tanggal,tanggal,1000,0,sort))
                .map(paginationResult -> paginationResult.getData())
                .compose(transformSingle())
                .subscribe(jadwalPraktekList -> {
                    getMvpView().onJadwalPraktekLoaded(jadwalPraktekList);
                }, throwable -> {
                });
    }

    @Override
    public void saveReservasi(UserPasien pasienTemp,JadwalPraktek jadwalPraktek) {
        checkViewAttached();
       dataManager.getCurrentFaskes()
                .flatMap(currentFaskes -> {
                    // Stored so the later flatMap steps, which only receive the user or the
                    // reservation, can still reach the faskes.
                    this.currentFaskes = currentFaskes;
                    // getLocalUserProfile is called right here, inside this step, and its value is
                    // wrapped.
                    return Single.just(dataManager.getLocalUserProfile());
                })
                .subscribeOn(Schedulers.io())
                .flatMap(user -> {
                   // Looks up the patient's record at the current faskes by patient id and faskes
                   // id, and turns the result into a Reservasi with getReservasi.
                   return dataManager.getUserPasienFaskes(pasienTemp.getId(),currentFaskes.getId()).map(userPasienFaskesMap -> getReservasi(jadwalPraktek, pasienTemp,user,userPasienFaskesMap));
                })
                .observeOn(Schedulers.io())
                .flatMap(reservasi -> dataManager.saveReservasi(currentFaskes,reservasi))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getMvpView().showLoading(false))
                .subscribe(reservasi -> getMvpView().onReservasiSaved(reservasi),
                        throwable -> {

                           // The error message and " server " go through
                           // Constant.replaceAllString, and the result is shown as a toast.
                           getMvpView().showToast(Constant.replaceAllString(throwable.getMessage(),
                                   " server "));
                        });
    }

    @Override
    public void setPutUserToLocal() {
        // Stores the flag as true, then tells the view, or shows a toast if storing failed.
        dataManager.setUserPutToLocal(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( () -> getMvpView().onUserPutToLocal(),
                        throwable -> getMvpView().showToast("Gagal save user put to local"));
    }

    @Override
    public void isUserPutToLocal() {
        // Reads the stored flag and passes it to the view; a read failure is shown with its
        // message.
        dataManager.isUserPut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( isUserPut -> getMvpView().onUserLoadedFromLocal(isUserPut),
                        throwable -> getMvpView().showToast("Gagal load user put from local : "+throwable.getMessage()));
    }

    @Override
    public void putUserAPI(FirebaseUser firebaseUser) {
        UserAPI userAPI = new UserAPI();
        // The user id comes from the FirebaseAuth instance, not from the firebaseUser argument.
        userAPI.setUserIdBraronia(FirebaseAuth.getInstance().getUid());
        userAPI.setEmail(firebaseUser.getEmail());
        // A null or empty display name is sent as "-".
        userAPI.setNama(firebaseUser.getDisplayName()!=null && !firebaseUser.getDisplayName().isEmpty()?firebaseUser.getDisplayName():"-");
        userAPI.setTelepon(firebaseUser.getPhoneNumber());
        // With no photo URL, the image field stays null.
        userAPI.setUrlGambar(firebaseUser.getPhotoUrl() != null ? firebaseUser.getPhotoUrl().toString() : null);
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.putUserAPI(userAPI,faskes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAPI1 -> getMvpView().onUserAPIPut(userAPI1),
                        throwable -> getMvpView().onUserAPIError(Constant.replaceAllString(throwable.getMessage(),
                                " server ")));
    }

    /**
     * Copies fields from the schedule, patient and owner into a new Reservasi. tanggal fills both
     * the date and the for-date fields, and the doctor id fills both doctor fields.
     */
    private Reservasi getReservasi(JadwalPraktek jadwalPraktek, UserPasien userPasien, User userOwner, UserPasienFaskes userPasienFaskes) {
        Reservasi reservasi = new Reservasi();

        reservasi.setNama(userPasien.getNama());
        reservasi.setWaktuID(jadwalPraktek.getWaktuID());

        reservasi.setUntukTanggal(jadwalPraktek.getTanggal());
        // Without a record at this faskes, NRM stays unset.
        if(userPasienFaskes!=null){
            reservasi.setNRM(userPasienFaskes.getNoRm());
        }
        reservasi.setDokterID(jadwalPraktek.getDokterID());

        reservasi.setTanggal(jadwalPraktek.getTanggal());
        reservasi.setUntukDokterID(jadwalPraktek.getDokterID());
        reservasi.setJenisKerjasamaID(userPasien.getTipePasien());

        reservasi.setUntukSectionID(jadwalPraktek.getSectionID());

        reservasi.setBraroNiaUserId(userOwner.getId());
        reservasi.setBraroNiaRelasiId(userPasien.getId());

        reservasi.setPhone(userOwner.getNoHp());
        reservasi.setAlamat(userPasien.getAlamat());
        // The birth date is sent as an ISO string, or null when the patient has none.
        reservasi.setTanggalLahir(userPasien.getTanggalLahir()!=null? DateTimeUtil.getISOStringFromDate(userPasien.getTanggalLahir()):null);
        return reservasi;
    }

}
