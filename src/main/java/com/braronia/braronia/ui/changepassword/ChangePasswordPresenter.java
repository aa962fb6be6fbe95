/*
 * Changes the password through the DataManager off the main thread and reports back to the view.
 * The call runs on the io scheduler with its callbacks on the main thread. On subscribe, the
 * disposable is tracked in compositeDisposable and loading is shown. doFinally hides loading once
 * the call ends, whether it completes through onPasswordChanged or fails through showError.
 */
package com.braronia.braronia.ui.changepassword;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

@ConfigPersistent
public class ChangePasswordPresenter
        extends BasePresenter<ChangePasswordContract.View>
        implements ChangePasswordContract.Presenter {

    private DataManager dataManager;

    @Inject public ChangePasswordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override public void changePassword(String oldPassword, String newPassword) {
        checkViewAttached();

        dataManager.changePassword(oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    compositeDisposable.add(disposable);
                    getMvpView().showLoading(true);
                })
                .doFinally(() -> getMvpView().showLoading(false))
                .subscribe(() -> {
                    Timber.d("changePassword: password changed");
                    getMvpView().onPasswordChanged();
                }, throwable -> getMvpView().showError(throwable));
    }
}
