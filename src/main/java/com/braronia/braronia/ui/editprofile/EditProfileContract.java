/*
 * Pairs each presenter request with the view callback that answers it: loadProfile with
 * onProfileLoaded, saveProfile with onProfileSaved, setIconUser with onIconUserSaved, getIconUser
 * with onIconUserLoaded or onIconUserLoadNull, and updateFotoFirebaseProfile with its success or
 * error callback.
 */
package com.braronia.braronia.ui.editprofile;

import android.net.Uri;

import com.google.firebase.auth.UserProfileChangeRequest;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface EditProfileContract {
    interface Presenter extends PresenterContract<View> {
        void saveProfile(User userProfile);

        /**
         * In the shown presenter, success here is also reported through onProfileSaved.
         */
        void saveUserPhoto(Uri uri);

        void loadProfile();

        void setIconUser(String iconUser);

        void getIconUser();

        void updateFotoFirebaseProfile(UserProfileChangeRequest profileChangeRequest);
    }

    interface View extends ViewContract {
        void onProfileLoaded(User userProfile);

        void onProfileSaved();

        void onIconUserSaved();

        void onIconUserLoaded(String iconUser);

        void onIconUserLoadNull();

        void onUpdateFotoFirebaseProfileSuccess(UserProfileChangeRequest profileChangeRequest);

        void onUpdateFotoFirebaseError(String message);
    }

}
