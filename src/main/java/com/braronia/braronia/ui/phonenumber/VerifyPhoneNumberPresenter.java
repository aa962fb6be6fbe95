/*
 * Runs a phone-number change through DataManager and reports the outcome to the attached view,
 * with one overload taking a ready PhoneAuthCredential and one taking two strings. Both build the
 * same chain: the work subscribes on the io scheduler, results arrive on the Android main thread,
 * and the subscription is registered in the inherited compositeDisposable. The view's loading
 * indicator goes on at subscribe and off in doFinally, then onPhoneNumberChanged or showError
 * reports the result.
 */
package com.braronia.braronia.ui.phonenumber;

import com.google.firebase.auth.PhoneAuthCredential;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class VerifyPhoneNumberPresenter extends BasePresenter<VerifyPhoneNumberContract.View>
        implements VerifyPhoneNumberContract.Presenter {
    /**
     * Set once by the injected constructor; both overloads send their request through it.
     */
    private DataManager dataManager;

    @Inject
    public VerifyPhoneNumberPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void changePhoneNumber(PhoneAuthCredential credential) {
        dataManager.changePhoneNumber(credential)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Registering the Disposable in the shared compositeDisposable puts this
                    // request under whatever disposal the base presenter applies to that
                    // container.
                    compositeDisposable.add(disposable);
                    getMvpView().showLoading(true);
                })
                .doFinally(() -> {
                    // doFinally runs after success, after error and on dispose, so the indicator
                    // is switched off whichever way the request ends.
                    getMvpView().showLoading(false);
                })
                .subscribe(() -> {
                    getMvpView().onPhoneNumberChanged();
                }, throwable -> {
                    getMvpView().showError(throwable);
                });
    }

    @Override
    public void changePhoneNumber(String code, String verificationCode) {
        checkViewAttached();
        // the data layer takes the arguments in reverse order
        dataManager.changePhoneNumber(verificationCode, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    compositeDisposable.add(disposable);
                    getMvpView().showLoading(true);
                })
                .doFinally(() -> {
                    getMvpView().showLoading(false);
                })
                .subscribe(() -> {
                    getMvpView().onPhoneNumberChanged();
                }, throwable -> {
                    getMvpView().showError(throwable);
                });
    }
}
