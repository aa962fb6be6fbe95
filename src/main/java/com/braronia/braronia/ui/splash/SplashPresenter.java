/*
 * Loads startup data for the splash screen as one RxJava chain and reports success or failure to
 * the attached view. It first stores a fixed device GeoPoint. It then syncs doctor specialisations
 * and faskes together, picks and saves the faskes with a fixed id, and fetches today's
 * reservations for the current user and that faskes. Finally it subscribes the device to one
 * Firebase Messaging topic per reservation. The fields uid and currentFaskes carry state from the
 * zip step to the later steps, so those steps rely on the zip running first; work runs on the io
 * scheduler and the view is called back on the main thread.
 */
package com.braronia.braronia.ui.splash;

import android.widget.ProgressBar;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.messaging.FirebaseMessaging;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;
import com.braronia.braronia.utils.DateTimeUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

@ConfigPersistent
public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    private final DataManager dataManager;
    /**
     * Set inside the zip function to the signed-in user's Firebase uid, or to a fixed placeholder
     * when no user is signed in; read later by the reservation query.
     */
    private String uid;
    /**
     * The synced faskes whose id matches the fixed id; if none matches, it keeps its earlier
     * value, which is null before any match.
     */
    private Faskes currentFaskes;

    @Inject
    public SplashPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadAllData(ProgressBar progressBar) {

        // Checks that a view is attached before the chain is built, so the activity must call
        // attachView before this method.
        checkViewAttached();

        // Built here but not subscribed; it only runs when the outer chain below flatMaps into it.
        // Single.zip waits for both syncs to succeed and then runs the combiner once; an error
        // from either sync fails the whole chain and reaches onError.
        Single<Object> localListReservasiInfo =
                Single.zip(
                        dataManager.syncDokterSpesialisasi(),
                        dataManager.syncFaskes(),
                        (spesialisasis, faskes) -> {
                            if ((FirebaseAuth.getInstance().getCurrentUser() == null)) {
                                uid = "xxx";
                            } else {
                                uid = FirebaseAuth.getInstance().getUid();
                            }

                            if (!spesialisasis.isEmpty()) {
                                Timber.d("LoadAllData : dokter spesialisasi loaded" );
                            }

                            if (!faskes.isEmpty()) {
                                Timber.d("loadAllData: faskes are synced");

                                // Scans every entry, so if several had the matching id the last
                                // one would win.
                                for (int i = 0; i < faskes.size(); i++) {
                                    if (faskes.get(i).getId().equals("lZmrKYmg5NaSFNUAEdgq")) {
                                        currentFaskes = faskes.get(i);
                                    }
                                }
                                // For the matching faskes, saves it as current and then its id as
                                // the custom package name, in that order through andThen; every
                                // other entry completes at once. This subscription runs on its
                                // own, so its outcome does not change what the zip returns.
                                Observable.fromIterable(faskes).flatMapCompletable(faskes1 -> {
                                    if (faskes1.getId().equals("lZmrKYmg5NaSFNUAEdgq")) {
                                        return dataManager.setCurrentFaskes(faskes1)
                                                .andThen(dataManager.setCustomPackageName(new CustomPackageName(faskes1.getId())));
                                    } else {
                                        return Completable.complete();
                                    }
                                }).subscribe(() -> {
                                });

                            }
                            return faskes;
                        }

                )
                        .flatMap(faskes -> {

                            // Start and end are both today's date in yyyy-MM-dd, so the query
                            // covers only the current day.
                            SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
                            String mulaiTanggal = df2.format(new Date());
                            String akhirTanggal = df2.format(new Date());

                            // Depends on uid and currentFaskes having been set in the zip step
                            // above.
                            return dataManager.getListReservasiTanggalSekarang(mulaiTanggal, akhirTanggal, uid, currentFaskes);
                        })
                        .map(firestorePaginationResult -> {
                            List<Reservasi> reservasiList = firestorePaginationResult.getData();
                            if (!reservasiList.isEmpty()) {
                                Timber.d("loadAllData : reservasi are synced"+ " ,"+reservasiList.get(0).getBraroNiaUserId());

                                // Topic is faskesId-yyyyMMdd-dokterId-sectionId-waktuId, e.g.
                                // "F1-20190930-7-2-3" for faskes F1, 30 September 2019, dokter 7,
                                // section 2, waktu 3.
                                return Observable.fromIterable(reservasiList)
                                        .map(reservasi -> {
                                            // Null entries are passed through without subscribing
                                            // to any topic.
                                            if (reservasi != null) {
                                                // jamPanggil becomes the date segment of the topic
                                                // described above, taken from the reservation's ISO
                                                // date string.
                                                String jamPanggil = DateTimeUtil.getStringTimeFromDateNoLine(DateTimeUtil.getDateFromISOString(reservasi.getUntukTanggal()));
                                                String topikReservasi = currentFaskes.getId() + "-" + jamPanggil + "-" + reservasi.getUntukDokterID()+ "-" + reservasi.getUntukSectionID() + "-" + reservasi.getWaktuID();
                                                FirebaseMessaging.getInstance().subscribeToTopic(topikReservasi);
                                            }

                                            return reservasi;
                                        }).toList().blockingGet();
                            } else {
                                // With no reservations a placeholder Object is returned; the value
                                // is dropped anyway because the outer chain turns the result into
                                // a Completable.
                                return new Object();
                            }

                        });


        // Stores a fixed GeoPoint as the device location first. toSingleDefault(true) turns that
        // Completable into a Single so flatMap can start the reservation chain after it, and
        // toCompletable then discards the final value. doOnSubscribe adds the subscription to
        // compositeDisposable from BasePresenter.
        dataManager.setCurrentLatLangDevice(new GeoPoint(-8.549704,115.272564))
                .toSingleDefault(true)
                .flatMap(aBoolean -> localListReservasiInfo)
                .toCompletable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .subscribe(
                        /* onComplete */() -> {
                            // Runs on the main thread because of observeOn above.
                            getMvpView().onAllDataLoaded();
                            Timber.d("LoadAllData : Data without user");
                        },
                        /* onError */e -> {
                            // Every HttpException passes on its own status code; the 400 and 500
                            // branches give the same result as default. For example a 503 reaches
                            // the view as 503.
                            if (e instanceof HttpException) {
                                HttpException httpException = (HttpException) e;
                                switch (httpException.code()) {
                                    case 400:
                                        getMvpView().onAllDataLoadedError(Constant.replaceAllString(e.getMessage(), "server"), 400);
                                        break;

                                    case 500:
                                        getMvpView().onAllDataLoadedError(Constant.replaceAllString(e.getMessage(), "server"), 500);
                                        break;

                                    default:
                                        getMvpView().onAllDataLoadedError(Constant.replaceAllString(e.getMessage(), "server"), ((HttpException) e).code());
                                        break;
                                }

                            } else {
                                // Any other failure, including an exception thrown inside the
                                // chain, is reported with code 0, which the activity treats as the
                                // exit-only case.
                                getMvpView().onAllDataLoadedError(Constant.replaceAllString(e.getMessage(), "server"), 0);
                            }
                        });
    }
}
