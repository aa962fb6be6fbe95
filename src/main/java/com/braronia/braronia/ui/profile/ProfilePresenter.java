/*
 * Handles the profile screen's data work through the shared DataManager and reports results to the
 * attached view. loadLocalUser reads the stored profile synchronously and hands it to onSignedIn.
 * The RxJava calls do their work on the io scheduler and deliver on the Android main thread, so
 * the view's callbacks touch widgets on the UI thread. getIconUser maps success to
 * onIconUserLoaded and error to onIconUserLoadNull, while setFalseUserPut subscribes with no
 * handlers at all.
 */
package com.braronia.braronia.ui.profile;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.baseauth.BaseAuthPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class ProfilePresenter extends BaseAuthPresenter<ProfileContract.View>
        implements ProfileContract.Presenter {

    @Inject
    public ProfilePresenter(DataManager manager) {
        super(manager);
    }

    @Override
    public void loadLocalUser(){
        User user = dataManager.getLocalUserProfile();
        // Whatever the store returns, including null, is passed straight to the view, and
        // onSignedIn dereferences it.
        getMvpView().onSignedIn(user);
    }

    @Override
    public void getTopicReservasiDokterPending() {
        dataManager.getTopikReservasiDokterPending()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicReservasiDokterPending -> {
                            if (topicReservasiDokterPending != null) {
                                topicReservasiDokterPending.equals("");
                            }
                        }
                        , throwable -> getMvpView().showToast("Failed unsubscribe topik reservasi dokter pending"));
    }

    @Override
    public void getIconUser() {
        dataManager.getIconUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    getMvpView().onIconUserLoaded(s);
                }, throwable -> {
                    getMvpView().onIconUserLoadNull();

                });
    }

    @Override
    public void setFalseUserPut() {
        // Nothing observes completion, and no error handler is given to subscribe.
        dataManager.setUserPutToLocal(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
