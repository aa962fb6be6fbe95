/*
 * Registers the signed-in Firebase user with the backend API and keeps a local flag that says
 * whether this has happened. `putUserAPI` builds a `UserAPI` from the Firebase user, fetches the
 * current facility and sends both, then reports the result or error to the view.
 * `setUserPutToLocal` stores the flag, and `getUserPutToLocal` reads it back into
 * `onUserPutToLocal`. Each chain works on the io scheduler and delivers on the main thread. None
 * of these subscriptions is added to `compositeDisposable`.
 */
package com.braronia.braronia.ui.main;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.UserAPI;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.baseauth.BaseAuthPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class MainPresenter extends BaseAuthPresenter<MainContract.View>
implements MainContract.Presenter{

    @Inject
    public MainPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void putUserAPI(FirebaseUser user) {
        UserAPI userAPI = new UserAPI();
        // The id comes from the `FirebaseAuth` instance, not from the `user` argument.
        userAPI.setUserIdBraronia(FirebaseAuth.getInstance().getUid());
        userAPI.setEmail(user.getEmail());
        // A missing or empty display name is sent as "-".
        userAPI.setNama(user.getDisplayName() != null && !user.getDisplayName().isEmpty()?user.getDisplayName() : "-");
        userAPI.setTelepon(user.getPhoneNumber());
        try {
            // When there is no photo URL, the exception from this line is swallowed and
            // `urlGambar` is left unset.
            userAPI.setUrlGambar(user.getPhotoUrl().toString());
        } catch (Exception e) {}
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.putUserAPI(userAPI, faskes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAPI1 -> getMvpView().onUserAPIPut(userAPI1), throwable -> getMvpView().onUserAPIError(throwable.getMessage()));
    }

    @Override
    public void setUserPutToLocal() {
        // The write is fire-and-forget: there are no success or error handlers.
        dataManager.setUserPutToLocal(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void getUserPutToLocal() {
        dataManager.isUserPut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> getMvpView().onUserPutToLocal(aBoolean), throwable -> getMvpView().showToast("Error get Local user put : "+throwable.getMessage()));
    }


}
