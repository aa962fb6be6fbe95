/*
 * Drives the DetailReservasi screen and reports each result or failure to the attached view. Six
 * of the requests first read the current Faskes from DataManager, then pass it through flatMap,
 * together with the request arguments, to a DataManager call. loadCurrentUser, getCurrentFaskes
 * and saveCurrentFaskes call DataManager directly, without that first read. Most failure paths
 * pass the throwable's message through Constant.replaceAllString before showing it, while
 * saveRegistrasi parses an HTTP error body into ErrorApi instead. Apart from the DataManager, the
 * only state kept is the Faskes cached by getCurrentFaskes, which setReservasi reads.
 */
package com.braronia.braronia.ui.detailreservasi;

import com.google.gson.Gson;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.BiayaSementaraApi;
import com.braronia.braronia.data.network.base.model.ErrorApi;
import com.braronia.braronia.data.network.base.model.RegistrasiInsert;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.base.model.ReviewFaskesAPI;
import com.braronia.braronia.data.network.base.model.SisaAntrian;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Extends BasePresenter, whose compositeDisposable, getMvpView, checkViewAttached and
 * transformSingle are used by the methods below.
 */
@ConfigPersistent
public class DetailReservasiPresenter extends BasePresenter<DetailReservasiContract.View>
        implements DetailReservasiContract.Presenter {
    private final DataManager dataManager;


    /**
     * Last Faskes delivered by getCurrentFaskes; it is null until that call succeeds and is never
     * set by the flatMap chains, which use their own Faskes parameter.
     */
    private Faskes faskes;

    @Inject
    public DetailReservasiPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadReservasi(Reservasi data) {
        checkViewAttached();
        // The Faskes used here is the lambda parameter, not the cached field, so each load reads
        // the current Faskes afresh. If that read fails, getDetailReservasi is never called and
        // the error consumer receives the read's failure.
        dataManager.getCurrentFaskes().flatMap(new Function<Faskes, SingleSource<Reservasi>>() {
            @Override
            public SingleSource<Reservasi> apply(@NonNull Faskes faskes) throws Exception {
                // Only the reservation number is taken from data; the view receives the Reservasi
                // emitted by getDetailReservasi, not the one passed in.
                return dataManager.getDetailReservasi(data.getNoReservasi(), faskes);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Registers the disposable with compositeDisposable as soon as the
                    // subscription starts, which is how this chain is tracked instead of wrapping
                    // the subscribe call as loadCurrentUser does.
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        compositeDisposable.add(disposable);
                    }
                }).subscribe(new Consumer<Reservasi>() {
            @Override
            public void accept(@NonNull Reservasi reservasi) throws Exception {
                getMvpView().onReservasiLoaded(reservasi);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                getMvpView().onReservasiLoadFailed(Constant.replaceAllString(throwable.getMessage(), " server "));
            }
        });
    }

    @Override
    public void loadCurrentUser() {
        // The subscribe result goes straight into compositeDisposable; no Faskes read is needed to
        // load the profile.
        compositeDisposable.add(dataManager.getUserProfile().

                subscribeOn(Schedulers.io()).

                observeOn(AndroidSchedulers.mainThread()).

                subscribe(new Consumer<User>() {
                    @Override
                    public void accept(@NonNull User user) throws Exception {
                        // A failure inside the view callback is printed and swallowed here, so it
                        // does not escape the success consumer.
                        try {
                            getMvpView().onCurrentUserLoaded(user);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Failures go to the view's generic showError rather than to a
                        // screen-specific callback.
                        getMvpView().showError(throwable);
                    }
                }));
    }

    @Override
    public void sendReview(ReviewFaskesAPI reviewFaskesAPI) {
        // Posts the review with the freshly read Faskes; the success consumer's parameter shadows
        // the method argument of the same name and holds what postReviewFaskesAPI emitted.
        compositeDisposable.add(dataManager.getCurrentFaskes().flatMap(new Function<Faskes, SingleSource<ReviewFaskesAPI>>() {
            @Override
            public SingleSource<ReviewFaskesAPI> apply(@NonNull Faskes faskes) throws Exception {
                return dataManager.postReviewFaskesAPI(reviewFaskesAPI, faskes);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ReviewFaskesAPI>() {
            @Override
            public void accept(@NonNull ReviewFaskesAPI reviewFaskesAPI) throws Exception {
                getMvpView().onReviewPostedSuccessfully(reviewFaskesAPI);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // The view gets two strings: a fixed label from the lbl_error_kirim_faskes
                // resource, read through the App singleton's context, and the processed error
                // message.
                getMvpView().onErrorReview(App.getInstance().getApplicationContext().getResources().getString(R.string.lbl_error_kirim_faskes), Constant.replaceAllString(throwable.getMessage(), "server"));
            }
        }));
    }

    @Override
    public void getCurrentFaskes() {
        checkViewAttached();
        compositeDisposable.add(dataManager.getCurrentFaskes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Faskes>() {
                    @Override
                    public void accept(@NonNull Faskes faskes) throws Exception {
                        // The view is notified before the field is updated, so during
                        // onCurrentFaskesLoaded the field still holds the previous Faskes, or null
                        // on the first load.
                        getMvpView().onCurrentFaskesLoaded(faskes);
                        DetailReservasiPresenter.this.faskes = faskes;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getMvpView().showError(throwable);
                    }
                }));
    }

    @Override
    public void saveCurrentFaskes(Faskes faskes) {
        // setCurrentFaskes completes without a value, so the success callback echoes back the
        // argument it was given; the cached faskes field is not updated here.
        dataManager.setCurrentFaskes(faskes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        getMvpView().onCurrentFaskesSaved(faskes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().showError(throwable);
                    }
                });
    }

    @Override
    public void saveRegistrasi(RegistrasiInsert data) {
        // compose(transformSingle()) is used here where some other methods chain subscribeOn and
        // observeOn themselves.
        dataManager.getCurrentFaskes().flatMap(new Function<Faskes, SingleSource<Reservasi>>() {
            @Override
            public SingleSource<Reservasi> apply(@NonNull Faskes faskes) throws Exception {
                return dataManager.postRegistrasi(data, faskes);
            }
        }).compose(this.<Reservasi>transformSingle())
                .subscribe(new Consumer<Reservasi>() {
                    @Override
                    public void accept(@NonNull Reservasi reservasi) throws Exception {
                        getMvpView().onRegistrasiSaved(reservasi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A retrofit HttpException has its error body parsed into ErrorApi; other
                        // failures were already shown by transformSingle. OkHttp response bodies can
                        // be read only once. The local variable data shadows the method parameter.
                        if (!(throwable instanceof HttpException)) {
                            return;
                        }
                        String data = ((HttpException) throwable).response().errorBody().string();
                        // Gson maps the error body's JSON onto ErrorApi; malformed JSON makes
                        // fromJson throw inside this consumer, and onRegistrasiError is then
                        // skipped.
                        ErrorApi error = new Gson().fromJson(data, ErrorApi.class);
                        getMvpView().onRegistrasiError(error);

                    }
                });
    }

    @Override
    public void printUlang(String noRegistrasi, String noReservasi) {
        dataManager.getCurrentFaskes().flatMap(new Function<Faskes, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(@NonNull Faskes faskes) throws Exception {
                // Sends both numbers plus the current Faskes; on success the view receives the
                // String emitted by dataManager.printUlang unchanged.
                return dataManager.printUlang(noRegistrasi, noReservasi, faskes);
            }
        }).compose(this.<String>transformSingle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        getMvpView().onPrintUlangSuccessfully(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getMvpView().onPrintUlangFailed(Constant.replaceAllString(throwable.getMessage(), " server "));
                    }
                });
    }

    @Override
    public void getBiayaSementara(String noRegistrasi) {
        dataManager.getCurrentFaskes().flatMap(new Function<Faskes, SingleSource<BiayaSementaraApi>>() {
            @Override
            public SingleSource<BiayaSementaraApi> apply(@NonNull Faskes faskes) throws Exception {
                return dataManager.getBiayaSementara(noRegistrasi, faskes);
            }
        }).compose(this.<BiayaSementaraApi>transformSingle())
                .subscribe(new Consumer<BiayaSementaraApi>() {
                    @Override
                    public void accept(@NonNull BiayaSementaraApi data) throws Exception {
                        // The whole BiayaSementaraApi object goes to the view; any failure, HTTP
                        // or not, is reduced to its message string.
                        getMvpView().onBiayaSementaraLoaded(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getMvpView().onBiayaSementaraError(Constant.replaceAllString(throwable.getMessage(), " server "));
                    }
                });
    }

    @Override
    public void getSisaAntreanPasien(String noReservasi) {
        // The chain's disposable is added to compositeDisposable as in loadCurrentUser, and
        // threading is set explicitly instead of through transformSingle.
        compositeDisposable.add(dataManager.getCurrentFaskes().flatMap(new Function<Faskes, SingleSource<SisaAntrian>>() {
            @Override
            public SingleSource<SisaAntrian> apply(@NonNull Faskes faskes) throws Exception {
                return dataManager.getNoSisaAntreanPasien(noReservasi, faskes);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SisaAntrian>() {
                    @Override
                    public void accept(@NonNull SisaAntrian sisaAntrian) throws Exception {
                        // Only the keterangan text of the SisaAntrian reaches the view, as a plain
                        // String.
                        getMvpView().onSisaAntreanLoaded(sisaAntrian.getKeterangan());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getMvpView().onSisaAntreanErrorLoaded(Constant.replaceAllString(throwable.getMessage(), " server "));
                    }
                }));
    }


    /**
     * Writes into every Reservasi in the list, in place, the cached Faskes name and the patient's
     * id and name, then returns the same list object. It depends on getCurrentFaskes having
     * succeeded first, because faskes is otherwise null and getNama throws a NullPointerException.
     * An empty list comes back unchanged without touching faskes or pasien. A list of three
     * reservations gets the same three values written into each of them.
     */
    public List<Reservasi> setReservasi(List<Reservasi> reservasi, UserPasien pasien) {
        for (int i = 0; i < reservasi.size(); i++) {
            reservasi.get(i).setNamaFaskes(faskes.getNama());
            reservasi.get(i).setPasienId(pasien.getId());
            reservasi.get(i).setNamaPasien(pasien.getNama());
        }

        return reservasi;
    }
}
