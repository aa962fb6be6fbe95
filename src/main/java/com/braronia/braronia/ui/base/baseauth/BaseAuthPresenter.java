/*
 * Shared presenter logic for auth screens, built on a DataManager passed in by the subclass.
 * signIn uses the locally stored user profile if there is one. Otherwise it syncs the profile
 * through syncUserProfile, adds a first UserPasien entry when that list is empty, and hands the
 * user to the view through onSignedIn(User). signOut clears the local profile and deletes the chat
 * history before telling the view it has signed out. The sign-in subscription is added to the
 * compositeDisposable inherited from BasePresenter.
 */
package com.braronia.braronia.ui.base.baseauth;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * An abstract presenter intended to hold general login and logout functionality
 */

public abstract class BaseAuthPresenter<V extends BaseAuthContract.View>
        extends BasePresenter<V>
        implements BaseAuthContract.Presenter{

    protected DataManager dataManager;

    public BaseAuthPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override public void signIn() {
        checkViewAttached();

        // sync local user profile on sign in
        User user = dataManager.getLocalUserProfile();
        // A cached profile skips the whole chain and goes to the view at once, with no loading
        // indicator.
        if (user == null) {
            dataManager.syncUserProfile()
                    .subscribeOn(Schedulers.io())
                    // add user pasien, if doesn't exists
                    .flatMap(users -> dataManager.getListUserPasien()
                            .flatMap(userPasiens -> {
                                // Only when the list is empty is a first UserPasien added, built
                                // from the synced user's name, true and the current time in
                                // milliseconds. Either way the chain emits the synced user, not
                                // the added entry.
                                if (userPasiens.isEmpty()) {
                                    UserPasien userItemPasien = new UserPasien(users.getNama(), true,
                                            System.currentTimeMillis());
                                    return dataManager.addUserPasien(userItemPasien)
                                            .map(userPasien -> users);
                                } else {
                                    return Single.just(users);
                                }
                            }))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        // showLoading is wrapped so that an exception thrown by the view here
                        // cannot stop the disposable from being tracked below.
                        try {
                            getMvpView().showLoading(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Tracks the subscription in compositeDisposable alongside the presenter's
                        // other work, so it can be disposed with them.
                        compositeDisposable.add(disposable);
                    })
                    .doFinally(() -> getMvpView().showLoading(false))
                    .subscribe(user1 -> {
                        getMvpView().onSignedIn(user1);
                    }, throwable -> {
                        if (throwable != null) {
                            getMvpView().showError(throwable);
                        }
                    });
        } else {
            // show cached data
            getMvpView().onSignedIn(user);
        }
    }

    /**
     * The profile is cleared at once, before the chat deletion finishes. onSignedOut is called
     * only when the deletion completes, and a deletion error is passed to an empty handler.
     */
    @Override public void signOut() {
        // clean local user profile
        dataManager.setUserProfile(null);

        // clean chat history
        dataManager.deleteAllHistoryChat()
                .compose(transCompletable())
                .subscribe(() -> {
                    getMvpView().onSignedOut();
                }, throwable -> {});
    }


    /**
     * Success is ignored and no error callback is supplied to subscribe.
     */
    @Override public void saveCurrentUidNull(String uidNull) {
        dataManager.saveCurrentUidLogin(uidNull)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override public void run() throws Exception {}
                });
    }

}
