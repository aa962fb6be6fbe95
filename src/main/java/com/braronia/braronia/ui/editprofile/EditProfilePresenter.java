/*
 * Carries EditProfileActivity's requests to DataManager and reports back through the view
 * contract. The profile is read synchronously from local storage. Saves, icon keys and photo
 * uploads run on the io scheduler and answer on the main thread, except the Firebase photo update,
 * which goes through transformSingle.
 */
package com.braronia.braronia.ui.editprofile;

import android.net.Uri;

import com.google.firebase.auth.UserProfileChangeRequest;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EditProfilePresenter extends BasePresenter<EditProfileContract.View> implements EditProfileContract.Presenter {

    private DataManager dataManager;

    @Inject
    public EditProfilePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void saveProfile(User userProfile) {
        // The subscription is added to the shared compositeDisposable. The loading dialog is shown
        // on subscribe and hidden in doFinally, which runs on success, error or disposal alike.
        dataManager.saveUserProfile(userProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    EditProfilePresenter.this.compositeDisposable.add(disposable);
                    getMvpView().showLoading(true);
                }).doFinally(()-> getMvpView().showLoading(false))
                .subscribe(() -> getMvpView().onProfileSaved(), e -> getMvpView().showError(e));
    }

    @Override
    public void saveUserPhoto(Uri uri) {
        // Uses the same loading and disposal handling as saveProfile; the saved URI is dropped and
        // success is reported as a saved profile.
        dataManager.saveUserPhoto(uri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    EditProfilePresenter.this.compositeDisposable.add(disposable);
                    getMvpView().showLoading(true);
                }).doFinally(()-> getMvpView().showLoading(false))
                .subscribe(savedUri ->
                        getMvpView().onProfileSaved(),
                        e -> getMvpView().showError(e));
    }

    @Override
    public void loadProfile() {
        // No background work is done, so the view callback runs before this method returns and the
        // view must already be attached.
        User userProfile = dataManager.getLocalUserProfile();
        getMvpView().onProfileLoaded(userProfile);
    }

    @Override
    public void setIconUser(String iconUser) {
        // Success only signals that the key was stored; the view re-reads it with getIconUser to
        // redraw.
        dataManager.setIconUser(iconUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() ->  getMvpView().onIconUserSaved(),
                        e -> getMvpView().showError(e));
    }

    @Override
    public void getIconUser() {
        // No error detail reaches the view: any failure, not only a missing key, ends in
        // onIconUserLoadNull.
        dataManager.getIconUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iconUser ->  getMvpView().onIconUserLoaded(iconUser),
                        e -> getMvpView().onIconUserLoadNull());
    }

    /**
     * The request passed to the view is built with setPhotoUri alone, so only getPhotoUri carries
     * a value.
     */
    @Override
    public void updateFotoFirebaseProfile(UserProfileChangeRequest profileChangeRequest) {

        // The photo is uploaded first; the view then gets a request holding its download URL.
        // Only the error's message reaches the view.
        dataManager.saveUserPhoto(profileChangeRequest.getPhotoUri())
                .map(uri -> new UserProfileChangeRequest.Builder().setPhotoUri(uri).build())
                .compose(transformSingle())
                .subscribe(
                        updateProfileRequest -> getMvpView().onUpdateFotoFirebaseProfileSuccess(updateProfileRequest),
                        error -> getMvpView().onUpdateFotoFirebaseError(error.getMessage())
                );

    }
}
