/*
 * Presenter for a doctor's practice detail screen. Through DataManager it loads the doctor,
 * fetches a month of practice schedules for the current faskes, filters one day's schedules,
 * builds and saves a reservation, toggles the doctor as a favourite and sends the signed-in user
 * to the API. loadJadwalCalendar caches month schedules in jadwalPraktekMap, and loadJadwalPraktek
 * reads them, so a day inside a month already fetched needs no request. Several chains store the
 * faskes they fetch in currentFaskes before a later step or view callback reads it. Most chains do
 * their work on the io scheduler and deliver results on the main thread.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import android.widget.ImageView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.braronia.braronia.App;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.DokterFavoriteAPIModel;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.base.model.UserAPI;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;
import com.braronia.braronia.utils.DateTimeUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ConfigPersistent
public class DetailDokterPraktekPresenter extends BasePresenter<DetailDokterPraktekContract.View>
        implements DetailDokterPraktekContract.Presenter {

    private final DataManager dataManager;
    /**
     * Month schedules keyed by the year string followed by the 1-based month, so month index 0
     * gives a key ending in 1 and index 11 one ending in 12. Only loadJadwalCalendar writes here,
     * and entries are never removed, so the cache lasts as long as this presenter instance.
     */
    private HashMap<String, List<JadwalPraktek>> jadwalPraktekMap;
    /**
     * Faskes from the latest getCurrentFaskes in loadJadwalPraktek or saveReservasi. It is written
     * inside the chain before the step or callback that reads it, so it holds the faskes of the
     * most recent such call.
     */
    private Faskes currentFaskes;

    @Inject
    public DetailDokterPraktekPresenter(DataManager dataManager) {
        jadwalPraktekMap = new HashMap<>();
        this.dataManager = dataManager;
    }

    /**
     * With fromLocal the doctor comes straight from local storage. Otherwise the current faskes is
     * fetched first, because the remote detail lookup needs it. Only the name and specialisation
     * of the API answer are copied into a fresh Dokter, so every other field keeps its default.
     */
    @Override
    public void loadDetailDokterPraktek(String idDokter, boolean fromLocal) {
        checkViewAttached();
        Single<Dokter> dokterSingle = fromLocal ?
                dataManager.getDokter(idDokter)
                :
                dataManager.getCurrentFaskes()
                        .flatMap(faskes -> dataManager.getDetailDokterPraktek(faskes, idDokter))
                        .map(dokterApi -> {
                            Dokter dokter = new Dokter();
                            dokter.setNamaLengkap(dokterApi.getNamaDOkter());
                            dokter.setSpesialisasi(dokterApi.getSpesialisName());

                            return dokter;
                        });

        dokterSingle
                .compose(transformSingle())
                .subscribe(
                        dokter -> getMvpView().onDetailDokterPraktekLoaded(dokter),
                        throwable -> getMvpView().onErrorDetailDokterPraktekLoaded(throwable));
    }

    /**
     * Fetches one month of schedules for the doctor, with month 0-based as in Calendar. It builds
     * the first and last day of that month as ISO strings and requests that range. It caches the
     * answer under the month key and gives the view every schedule cached so far, across all
     * months, as one flat list.
     */
    @Override
    public void loadJadwalCalendar(String idDokter, int month, int year) {
        checkViewAttached();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // Day 1 at midnight is the start of the range. Every time field is cleared so the current
        // clock time does not leak into the ISO string.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        String startDate = DateTimeUtil.getISOStringFromDate(calendar.getTime());

        // Example: month 1 starts on the first of February. Adding one month lands on the first of
        // March, and stepping back one day gives February's last day, 28 or 29, so the range
        // covers exactly that month.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        String lastDate = DateTimeUtil.getISOStringFromDate(calendar.getTime());

        // cache key: year followed by the 1-based month, same as the "yyyyM" format
        String key = String.valueOf(year) + String.valueOf(month + 1);
        List<JadwalPraktek> jadwalPraktek = jadwalPraktekMap.get(key);
        if (jadwalPraktek != null) {
            getMvpView().onJadwalCalendarLoaded(Collections.emptyList());
            return;
        }

        // No cached entry for this month, so the whole range is requested from the current faskes.
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getJadwalPraktek(faskes,
                        idDokter, startDate, lastDate, 1000, 0, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    List<JadwalPraktek> jadwalPraktekList = result.getData();
                    // This put runs after observeOn(mainThread), so the map is written on the main
                    // thread and not on the io thread.
                    jadwalPraktekMap.put(key, jadwalPraktekList);

                    // Flattens every cached month, not only the one just fetched. With February
                    // and March both cached, the view gets both months' schedules in one list, in
                    // HashMap iteration order.
                    return Observable.fromIterable(jadwalPraktekMap.entrySet())
                            .flatMap(stringListEntry -> Observable.fromIterable(stringListEntry.getValue()))
                            .toList();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Adding the disposable to compositeDisposable lets the base presenter cancel
                    // this request. The spinner turns on when the subscription starts, and
                    // doFinally turns it off after success, error or disposal.
                    compositeDisposable.add(disposable);
                    getMvpView().showLoadingCalendar(true);
                })
                .doFinally(() -> {
                    getMvpView().showLoadingCalendar(false);
                })
                .subscribe(
                        jadwalPraktekList -> getMvpView().onJadwalCalendarLoaded(jadwalPraktekList),
                        throwable -> {
                            getMvpView().showToast(
                                    Constant.replaceAllString(
                                            throwable.getMessage(), "server"));
                        });
    }

    /**
     * Shorthand for the current month and year. Only those two fields are passed on, and the
     * overload rebuilds the day and time fields itself.
     */
    @Override
    public void loadJadwalCalendar(String idDokter) {
        Calendar myCalendar = Calendar.getInstance();

        myCalendar.set(Calendar.DAY_OF_MONTH, 1);
        myCalendar.set(Calendar.HOUR_OF_DAY, 0);
        myCalendar.set(Calendar.MINUTE, 0);
        myCalendar.set(Calendar.SECOND, 0);
        myCalendar.set(Calendar.MILLISECOND, 0);

        int month = myCalendar.get(Calendar.MONTH);
        loadJadwalCalendar(idDokter, month, myCalendar.get(Calendar.YEAR));
    }

    /**
     * Returns one day's schedules together with the faskes. tanggal is an ISO date string whose
     * yyyyM form matches the cache keys. If loadJadwalCalendar has already fetched that month, the
     * cached list is filtered locally; otherwise the day is requested from the API.
     */
    @Override
    public void loadJadwalPraktek(String idDokter, String tanggal) {
        checkViewAttached();
        String key = DateTimeUtil.getStringFromISODateString(tanggal, "yyyyM");
        List<JadwalPraktek> jadwalPraktekList = jadwalPraktekMap.get(key);
        if (jadwalPraktekList != null) {
            // contains keeps every schedule whose tanggal string includes the requested one, so
            // entries stored with a longer timestamp still match. The faskes is fetched afterwards
            // only to fill currentFaskes for the callback.
            Observable.fromIterable(jadwalPraktekList)
                    .filter(jadwalPraktek -> jadwalPraktek.getTanggal().contains(tanggal))
                    .toList()
                    .flatMap(jadwalPraktekFiltered -> dataManager.getCurrentFaskes()
                        .map(faskes -> {
                            currentFaskes = faskes;
                            return jadwalPraktekFiltered;
                        }))
                    .subscribe(
                            jadwalPraktekFiltered -> getMvpView().onJadwalPraktekLoaded(jadwalPraktekFiltered, currentFaskes),
                            throwable -> {
                                getMvpView().showToast(Constant.replaceAllString(throwable.getMessage(), "server"));
                            });
        } else {
            // Cache miss: the day's schedules come from the API. currentFaskes is set before the
            // request so the success callback can pass it to the view.
            dataManager.getCurrentFaskes()
                    .flatMap(faskes -> {
                        currentFaskes = faskes;
                        return dataManager.getJadwalPraktek(faskes, idDokter, tanggal, 1000, 0);
                    })
                    .compose(transformSingle())
                    .subscribe(
                            result -> {
                                getMvpView().onJadwalPraktekLoaded(result.getData(), currentFaskes);
                            }, Timber::e);
        }
    }

    /**
     * Builds a Reservasi from the chosen schedule, the patient and the locally stored user
     * profile, then saves it at the current faskes. currentFaskes must be set in the first step,
     * because both the patient's faskes lookup and the save read it. That lookup lets getReservasi
     * copy the patient's noRm into NRM.
     */
    @Override
    public void saveReservasi(UserPasien userPasien, JadwalPraktek jadwalPraktek) {
        checkViewAttached();

        dataManager.getCurrentFaskes()
                .flatMap(faskes -> {
                    this.currentFaskes = faskes;
                    // getLocalUserProfile runs only when this step runs, after the faskes arrives,
                    // and is wrapped so the chain stays a Single.
                    return Single.just(dataManager.getLocalUserProfile());
                })
                .subscribeOn(Schedulers.io())
                .flatMap(user -> dataManager.getUserPasienFaskes(userPasien.getId(), currentFaskes.getId())
                        .map(userPasienFaskes -> getReservasi(jadwalPraktek, userPasien, user, userPasienFaskes)))
                .observeOn(Schedulers.io())
                .flatMap(reservasi -> dataManager.saveReservasi(currentFaskes, reservasi))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Hides the reservation spinner after success and after failure alike.
                    getMvpView().showLoadingReservasi(false);
                })
                .subscribe(
                        reservasi -> {
                            getMvpView().onReservasiSaved(reservasi);
                        },
                        throwable -> {
                            getMvpView().showToast(Constant.replaceAllString(throwable.getMessage(), "server"));
                        });
    }

    /**
     * Copies the inputs onto the reservation. The schedule gives waktu, section, dates and doctor,
     * with tanggal going into both Tanggal and UntukTanggal and the doctor id into both DokterID
     * and UntukDokterID. The patient gives name, address, birth date and tipe as JenisKerjasamaID,
     * and the user gives its id and phone. A null userPasienFaskes leaves NRM unset, and a missing
     * birth date stays null instead of being formatted.
     */
    private Reservasi getReservasi(JadwalPraktek jadwalPraktek, UserPasien userPasien, User user,
                                         UserPasienFaskes userPasienFaskes) {

        Reservasi reservasi = new Reservasi();
        reservasi.setNama(userPasien.getNama());
        reservasi.setWaktuID(jadwalPraktek.getWaktuID());
        reservasi.setUntukTanggal(jadwalPraktek.getTanggal());
        if (userPasienFaskes != null)
            reservasi.setNRM(userPasienFaskes.getNoRm());

        reservasi.setDokterID(jadwalPraktek.getDokterID());
        reservasi.setTanggal(jadwalPraktek.getTanggal());
        reservasi.setUntukDokterID(jadwalPraktek.getDokterID());
        reservasi.setJenisKerjasamaID(userPasien.getTipePasien());
        reservasi.setUntukSectionID(jadwalPraktek.getSectionID());
        reservasi.setBraroNiaUserId(user.getId());
        reservasi.setBraroNiaRelasiId(userPasien.getId());
        reservasi.setPhone(user.getNoHp());
        reservasi.setAlamat(userPasien.getAlamat());
        reservasi.setTanggalLahir(userPasien.getTanggalLahir() != null ? DateTimeUtil
                .getISOStringFromDate(userPasien.getTanggalLahir()) : null);

        return reservasi;
    }

    /**
     * getAllFavoriteDokter calls this with the stored bookmark state, so the record built is the
     * toggle of that state. Example: a doctor found bookmarked arrives with bookmarked true, gets
     * statusBookmark false and is then deleted by insertNewFavorite.
     */
    @Override
    public void saveDokterToFavorite(DokterApi dokterApi, boolean bookmarked, int suCc, ImageView imgHeart) {

        UserFavoriteDokter userFavoriteDokter;
        // bookmarked only decides statusBookmark: a doctor already bookmarked gets false, otherwise
        // true. Every other field is copied from dokterApi unchanged.
        if (bookmarked) {

            userFavoriteDokter = new UserFavoriteDokter(
                    dokterApi.getDokterID(),
                    false,
                    dokterApi.getAlamat(),
                    dokterApi.getSubSpesialisasiID(),
                    dokterApi.getSubSpesialisName(),
                    dokterApi.isActive(),
                    dokterApi.getNamaDOkter(),
                    dokterApi.getSpesialisName(),
                    dokterApi.getSpesialisasiID(),
                    dokterApi.isTetap(),
                    dokterApi.getNoKontak(),
                    dokterApi.getKategoriName(),
                    dokterApi.getPhotoUrl(),
                    dokterApi.getDokterIdBraroNia());

        } else {

            userFavoriteDokter = new UserFavoriteDokter(
                    dokterApi.getDokterID(),
                    true,
                    dokterApi.getAlamat(),
                    dokterApi.getSubSpesialisasiID(),
                    dokterApi.getSubSpesialisName(),
                    dokterApi.isActive(),
                    dokterApi.getNamaDOkter(),
                    dokterApi.getSpesialisName(),
                    dokterApi.getSpesialisasiID(),
                    dokterApi.isTetap(),
                    dokterApi.getNoKontak(),
                    dokterApi.getKategoriName(),
                    dokterApi.getPhotoUrl(),
                    dokterApi.getDokterIdBraroNia());

        }


        // insertNewFavorite reads only idDokter and statusBookmark from this map. The other
        // entries describe the doctor.
        Map<String, Object> favoriteFields = new HashMap<>();

        favoriteFields.put("statusBookmark", userFavoriteDokter.isStatusBookmark());
        favoriteFields.put("idDokter", userFavoriteDokter.getIdDokter());
        favoriteFields.put("namaDokter", userFavoriteDokter.getNamaDokter());
        favoriteFields.put("alamat", userFavoriteDokter.getAlamat());
        favoriteFields.put("subSpesialisID", userFavoriteDokter.getSubSpesialisID());
        favoriteFields.put("subSpesialisName", userFavoriteDokter.getSubSpesialisName());
        favoriteFields.put("active", userFavoriteDokter.isActive());
        favoriteFields.put("spesialisName", userFavoriteDokter.getSpesialisName());
        favoriteFields.put("spesialisasiID", userFavoriteDokter.getSpesialisasiID());
        favoriteFields.put("tetap", userFavoriteDokter.isTetap());
        favoriteFields.put("noKontak", userFavoriteDokter.getNoKontak());
        favoriteFields.put("kategoriName", userFavoriteDokter.getKategoriName());
        favoriteFields.put("photoUrl", userFavoriteDokter.getPhotoUrl());

        // The favourite is sent only when suCc is 0.
        if (suCc == 0) {

            insertNewFavorite(favoriteFields);

        }
    }

    /**
     * Sends the favourite to the faskes API: saved when statusBookmark is true, removed otherwise.
     */
    private void insertNewFavorite(Map<String, Object> favoriteFields) {
        DokterFavoriteAPIModel favorite = new DokterFavoriteAPIModel();
        favorite.setDokterID((String) favoriteFields.get("idDokter"));
        // The favourite is tied to the signed-in Firebase uid, not to a user passed in.
        favorite.setUserIdBraroNia(FirebaseAuth.getInstance().getUid());
        // active mirrors statusBookmark, so a delete request carries active false.
        favorite.setActive((boolean) favoriteFields.get("statusBookmark"));
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> (boolean) favoriteFields.get("statusBookmark")
                        ? dataManager.putDokterFavoriteAPI(favorite, faskes)
                        : dataManager.deleteDokterFavoriteAPI(favorite, faskes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> getMvpView().onDokterFavoritedSuccessfully(),
                        throwable -> getMvpView().onDokterFavoritedFailed(Constant.replaceAllString(throwable.getMessage(), "server")));
    }

    private void updateFavorite(Map<String, Object> favoriteFields, String kodeFaskes) {

    }

    private void deleteDataFavoriteFirestore(Map<String, Object> favoriteFields, String cekCode) {

    }

    /**
     * Stores uid locally and does nothing on success. A failure shows a toast through the
     * application context rather than the view.
     */
    @Override
    public void saveCurrentUidLogin(String uid) {
        dataManager.saveCurrentUidLogin(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {

                }, throwable -> {
                    Toast.makeText(App.getInstance().getApplicationContext(),
                            "Gagal Save Uid",
                            Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Reads the stored uid. Once that read succeeds, it writes the current Firebase uid back
     * whatever value was read, so each call refreshes the stored value.
     */
    @Override
    public void getCurrentUidLogin() {
        dataManager.getCurrentUidLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( b -> {
                    saveCurrentUidLogin(FirebaseAuth.getInstance().getUid());
                }, throwable -> {
                    Toast.makeText(App.getInstance().getApplicationContext(),
                            "UID LOGIN : " + throwable.getMessage(),
                            Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Reads the doctor's stored bookmark first, so that the save turns it the other way.
     */
    @Override
    public void getAllFavoriteDokter(DokterApi dokterApi, boolean isSearch, int suCc, ImageView imgHeart) {
        loadFavoriteDokter().subscribe(favorites -> {
            // Ends true only if some listed doctor has this doctor's id and is bookmarked. With no
            // match or an empty list it stays false, so the save adds the favourite.
            boolean bookmarked = false;
            for (UserFavoriteDokter favorite : favorites) {
                bookmarked |= favorite.getIdDokter().equals(dokterApi.getDokterID()) && favorite.isStatusBookmark();
            }
            saveDokterToFavorite(dokterApi, bookmarked, suCc, imgHeart);
        }, throwable -> getMvpView().onDokterFavoritedFailed(Constant.replaceAllString(throwable.getMessage(), "server")));
    }

    @Override
    public void getAllFavoriteWithoutProcess() {
        // Passes the whole list to the view without toggling anything.
        loadFavoriteDokter().subscribe(favorites -> getMvpView().onAllFavoriteDokterLoaded(favorites),
                throwable -> getMvpView().onAllFavoriteDokterLoadFailed());
    }

    /**
     * Every doctor of the current faskes with the signed-in user's bookmark on it.
     */
    private Single<List<UserFavoriteDokter>> loadFavoriteDokter() {
        // Each API doctor maps field by field to a UserFavoriteDokter, with isFavorite becoming
        // statusBookmark; an empty list gives an empty result. Work runs on io and results arrive
        // on the main thread, so the subscribe lambdas in both callers can reach the view.
        return dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getListDokter(FirebaseAuth.getInstance().getUid(), faskes, "", "", 1000, 0))
                .flatMap(result -> Observable.fromIterable(result.getData())
                        .map(dokter -> new UserFavoriteDokter(dokter.getDokterID(), dokter.isFavorite(), dokter.getAlamat(),
                                dokter.getSubSpesialisasiID(), dokter.getSubSpesialisName(), dokter.isActive(), dokter.getNamaDOkter(),
                                dokter.getSpesialisName(), dokter.getSpesialisasiID(), dokter.isTetap(), dokter.getNoKontak(),
                                dokter.getKategoriName(), dokter.getPhotoUrl(), dokter.getDokterIdBraroNia()))
                        .toList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sets the local user-put flag to true and tells the view once it is written.
     */
    @Override
    public void setPutUserToLocal() {
        dataManager.setUserPutToLocal(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    getMvpView().onUserPutToLocal();
                }, throwable -> {
                    getMvpView().showToast("Gagal save user put to local");
                });
    }

    /**
     * Reads the flag and hands it to the view. A failure shows a toast with the error message.
     */
    @Override
    public void isUserPutToLocal() {
        dataManager.isUserPut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userPut -> {
                    getMvpView().onUserLoadedFromLocal(userPut);
                }, throwable -> {
                    getMvpView().showToast("Gagal load user put from local : " + throwable.getMessage());
                });
    }

    /**
     * Builds the API user from the Firebase user and the current uid, then sends it to the current
     * faskes. A missing or empty display name becomes "-".
     */
    @Override
    public void putUserAPI(FirebaseUser user) {
        UserAPI userAPI = new UserAPI();
        userAPI.setUserIdBraronia(FirebaseAuth.getInstance().getUid());
        userAPI.setEmail(user.getEmail());
        userAPI.setNama(user.getDisplayName() != null && !user.getDisplayName().isEmpty() ? user.getDisplayName() : "-");
        userAPI.setTelepon(user.getPhoneNumber());
        // For a user with no photo, getPhotoUrl returns null and toString throws. The catch leaves
        // urlGambar unset so the request still goes ahead.
        try {
            userAPI.setUrlGambar(user.getPhotoUrl().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.putUserAPI(userAPI, faskes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAPI1 -> {
                    getMvpView().onUserAPIPut(userAPI1);
                }, throwable -> {
                    getMvpView().onUserAPIError(Constant.replaceAllString(throwable.getMessage(), "server"));
                });
    }
}
