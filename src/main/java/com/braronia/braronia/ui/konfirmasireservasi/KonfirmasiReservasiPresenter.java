/*
 * Loads data for the view and saves a reservation, reporting every result through the attached
 * view's callbacks. The load and save operations start from the data manager's current faskes.
 * saveReservasi chains several steps: current faskes, local user profile, the patient's faskes
 * record, a Reservasi built by getReservasi, and the server save. On success it stores a messaging
 * topic built from the saved reservation and subscribes to it. The fields carry state between
 * steps and calls, and currentFaskes is written early in the save chain and read by its later
 * steps.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.bpjs.model.Peserta;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;
import com.braronia.braronia.utils.DateTimeUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

@ConfigPersistent
public class KonfirmasiReservasiPresenter extends BasePresenter<KonfirmasiReservasiContract.View>
        implements KonfirmasiReservasiContract.Presenter {

    private final DataManager dataManager;

    /**
     * Written in saveReservasi's first step and read by the later steps and the success handler,
     * because those lambdas do not receive the faskes themselves.
     */
    private Faskes currentFaskes;
    /**
     * Changed only by its setter; saveReservasi and getReservasi use their own jadwal parameters,
     * which hide this field.
     */
    private JadwalPraktek jadwalPraktek;
    /**
     * loadUserProfile sets this to the loaded user, or to null when no profile is found; an error
     * leaves it unchanged.
     */
    private User userProfile;
    private List<PasienAPI> userPasienList;
    private Peserta pesertaBpjs;

    @Inject
    public KonfirmasiReservasiPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadUserProfile() {
        checkViewAttached();
        // An error is ignored and the view is not told, while completion without a value reports a
        // null profile to the view.
        dataManager.getUserProfile()
                .compose(transformMaybe())
                .subscribe(
                        user -> {
                            userProfile = user;
                            getMvpView().onUserProfileLoaded(user);
                        },
                        throwable -> {

                        },
                        () -> {
                            userProfile = null;
                            getMvpView().onUserProfileLoaded(null);
                        }
                );
    }

    @Override
    public void loadKerjasamaByNRM(String nrm) {

        // Runs on the io scheduler and reports on the main thread. Like the other error paths
        // here, the message goes through Constant.replaceAllString with " server " before it
        // reaches the view.
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> {
                    return dataManager.getKerjasamaByNRM(nrm, faskes);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataResult -> {
                    getMvpView().onJenisKerjasamByNRMLoaded(dataResult.getData());
                }, throwable -> {
                    getMvpView().onJenisKerjsamaByNRMFailed(Constant.replaceAllString(throwable.getMessage(), " server "));
                });
    }

    @Override
    public void loadPasienRelasi() {

        checkViewAttached();
        // A signed-out user gets an empty list at once, so the view's loaded callback still runs
        // without any request.
        if (dataManager.getFirebaseUser() == null) {
            getMvpView().onPasienRelasiLoaded(Collections.emptyList());
            return;
        }

        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getListPasienAPI(FirebaseAuth.getInstance().getUid(), 0, 1000, faskes))
                .compose(transformSingle())
                .subscribe(
                        pasienRelasi -> {
                            // The list is cached in userPasienList and the same list is handed to
                            // the view.
                            userPasienList = pasienRelasi.getData();
                            getMvpView().onPasienRelasiLoaded(pasienRelasi.getData());
                        },
                        throwable -> {
                            getMvpView().onPasienRelasiError(Constant.replaceAllString(throwable.getMessage(), " server "));
                        }
                );
    }

    @Override
    public void saveReservasi(String noAnggota, PasienAPI selectedPasienByUser,
                              JadwalPraktek jadwalPraktek, int tipePasien, String nrm, String noRujukan) {
        checkViewAttached();

        dataManager.getCurrentFaskes()
                .flatMap(faskes -> {
                    currentFaskes = faskes;
                    // Single.just rejects null in RxJava 2, so a null local profile ends the chain
                    // in the error handler as a non-HTTP error.
                    return Single.just(dataManager.getLocalUserProfile());

                })
                .subscribeOn(Schedulers.io())
                .flatMap(haiUser -> dataManager.getUserPasienFaskes(selectedPasienByUser.getPasienIdBraroNia(), currentFaskes.getId())
                        .map(selectedPasien -> KonfirmasiReservasiPresenter.this.getReservasi(
                                jadwalPraktek, selectedPasienByUser, haiUser, selectedPasien, noAnggota, nrm, noRujukan, tipePasien
                        ))
                )
                .observeOn(Schedulers.io())
                .flatMap(reservasi -> {
                    return dataManager.saveReservasi(currentFaskes, reservasi);
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getMvpView().showLoading(false))
                .subscribe(reservasiSaved -> {
                    getMvpView().onReservasiSaved(reservasiSaved);

                    // The schedule's ISO date is reformatted to yyyyMMdd digits for use in the
                    // topic.
                    String tanggal = DateTimeUtil.getStringFromISODateString(jadwalPraktek.getTanggal(), "yyyyMMdd");

                    // The topic is faskes id, date, doctor, section and waktu joined by dashes.
                    // For example, faskes F1 with doctor 7, section 2 and waktu 3 gives
                    // F1-yyyyMMdd-7-2-3. Firebase Cloud Messaging topic names allow only letters,
                    // digits and -_.~%, so these ids must stay within that set.
                    String topikReservasi = currentFaskes.getId() + "-" + tanggal + "-" + reservasiSaved.getDokterID() + "-"
                            + reservasiSaved.getUntukSectionID() + "-" + reservasiSaved.getWaktuID();

                    System.out.println("TOPIK _RESERVASI : "  + topikReservasi);
                    // The pending-topic save and the topic subscription are started without
                    // waiting for them, and the result of the subscription is not checked.
                    saveTopikReservasiDokterPraktekPending(topikReservasi);
                    FirebaseMessaging.getInstance().subscribeToTopic(topikReservasi);

                }, throwable -> {

                    // 409 means the reservation already exists. 400 is shown with the
                    // closed-reservation string resource. Any other error shows its message.
                    if (throwable instanceof HttpException) {
                        HttpException e = (HttpException) throwable;
                        if (e.code() == 409) {
                            getMvpView().onReservasiSudahAda();
                        } else if (e.code() == 400) {
                            getMvpView().onReservasiTidakValid(App.getInstance()
                                    .getApplicationContext()
                                    .getString(R.string.lbl_reservasi_sudah_ditutup));
                        } else {
                            getMvpView().onReservasiTidakValid(Constant.replaceAllString(throwable.getMessage(), " server "));
                        }
                    } else {
                        // Errors that are not HTTP errors, such as network failures or a null
                        // profile, also get their message passed to onReservasiTidakValid.
                        getMvpView().onReservasiTidakValid(Constant.replaceAllString(throwable.getMessage(), " server "));
                    }
                });

    }

    @Override
    public void isFirtLaunchTambahPasien() {
        // Only a true result reaches the view; false does nothing, and an error is shown as a
        // toast.
        dataManager.isFirstLaunchTambahPasienPageKOnfirmasi()
                .compose(transformSingle())
                .subscribe(
                        isFirstLaunch -> {
                            if (isFirstLaunch) {
                                getMvpView().onFirstLaunchTambahPasien();
                            }
                        }, throwable -> {
                            getMvpView().showToast("Error saat get firstlaunch tambah pasien : " +
                                    throwable.getMessage());
                        }
                );
    }

    @Override
    public void setFirstLaunchTambahPasien(boolean hasLaunch) {
        // No scheduler is applied, so the write runs on the subscribing thread unless the returned
        // source switches threads itself.
        dataManager.setFirstLaunchTambahPasienPageKonfirmasi(hasLaunch)
                .subscribe(
                        () -> {

                        }, throwable -> {
                            getMvpView().showToast("Error saat set first launch tambah pasien : " +
                                    throwable.getMessage());
                        }
                );
    }

    @Override
    public void saveTopikReservasiDokterPraktekPending(String topikReservasi) {
        // The write runs on the io scheduler and an error is reported on the main thread; success
        // needs no action.
        dataManager.setTopikReservasiDokterPending(topikReservasi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {

                        }, throwable -> {
                            getMvpView().showToast("Error save topik pending dokter : " + throwable.getMessage());
                        }
                );
    }

    /**
     * Builds the request from the chosen schedule, the chosen patient, the local profile and the
     * form values. The userProfile parameter hides the field of the same name, and selectedPasien
     * is accepted here but not read.
     */
    private Reservasi getReservasi(JadwalPraktek jadwalSelected,
                                   PasienAPI selectedPasienByUser,
                                   User userProfile, UserPasienFaskes selectedPasien, String nomerAnggota, String nrm, String nomerRujukan,
                                   int tipePasien) {
        Reservasi reservasi = new Reservasi();
        reservasi.setNama(selectedPasienByUser.getNama());
        reservasi.setWaktuID(jadwalSelected.getWaktuID());
        reservasi.setUntukTanggal(jadwalSelected.getTanggal());

        // A null or empty nrm is stored as null, and the same rule is applied again for
        // MobileKeteranganNRM below: "" gives null and "123" gives "123".
        if (nrm == null || TextUtils.isEmpty(nrm)) {
            reservasi.setNRM(null);
        } else {
            reservasi.setNRM(nrm);
        }

        reservasi.setMobileTanggalLahirPasien(DateTimeUtil.getISOStringFromDate(selectedPasienByUser.getTanggalLahir()));
        reservasi.setMobileKeteranganNoAnggota(nomerAnggota);
        reservasi.setMobileKeteranganNoRujukan(nomerRujukan);

        // 0 marks a new patient; any other value, such as 1 or -1, marks an existing one.
        if (tipePasien == 0) {
            reservasi.setMobileKeteranganPasienBaru(true);
        } else {
            reservasi.setMobileKeteranganPasienBaru(false);
        }

        if (nrm == null || TextUtils.isEmpty(nrm)) {
            reservasi.setMobileKeteranganNRM(null);
        } else {
            reservasi.setMobileKeteranganNRM(nrm);
        }


        // The schedule's doctor id fills both DokterID and UntukDokterID, just as its date fills
        // both Tanggal and UntukTanggal.
        reservasi.setDokterID(jadwalSelected.getDokterID());
        reservasi.setTanggal(jadwalSelected.getTanggal());
        reservasi.setUntukDokterID(jadwalSelected.getDokterID());
        reservasi.setStatusPraktek(jadwalSelected.getStatusPraktek());
        reservasi.setKeteranganStatusPraktek(jadwalSelected.getKeteranganStatusPraktek());
        reservasi.setUntukSectionID(jadwalSelected.getSectionID());
        // The user id and phone come from the local profile, while the relasi id and address come
        // from the chosen patient.
        reservasi.setBraroNiaUserId(userProfile.getId());
        reservasi.setBraroNiaRelasiId(selectedPasienByUser.getPasienIdBraroNia());
        reservasi.setPhone(userProfile.getNoHp());
        reservasi.setAlamat(selectedPasienByUser.getAlamat());
        reservasi.setJumlahPasienSudahDiperiksa(jadwalSelected.getJumlahPasienSudahDiperiksa());
        reservasi.setNoMaxPasienTerdaftar(jadwalSelected.getNoMaxPasienTerdaftar());
        // A missing birth date gives null here instead of being passed to the converter.
        reservasi.setTanggalLahir(selectedPasienByUser.getTanggalLahir() != null ? DateTimeUtil.getISOStringFromDate(selectedPasienByUser.getTanggalLahir()) : null);

        return reservasi;
    }

    public Faskes getCurrentFaskes() {
        return currentFaskes;
    }

    /**
     * The next saveReservasi call overwrites this value in its first step.
     */
    public void setCurrentFaskes(Faskes currentFaskes) {
        this.currentFaskes = currentFaskes;
    }


    public JadwalPraktek getJadwalPraktek() {
        return jadwalPraktek;
    }

    public void setJadwalPraktek(JadwalPraktek jadwalPraktek) {
        this.jadwalPraktek = jadwalPraktek;
    }


    public User getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(User userProfile) {
        this.userProfile = userProfile;
    }


    public List<PasienAPI> getUserPasienList() {
        return userPasienList;
    }

    public void setUserPasienList(List<PasienAPI> userPasienList) {
        this.userPasienList = userPasienList;
    }

}
