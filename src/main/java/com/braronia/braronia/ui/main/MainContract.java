/*
 * The view extends the shared auth view. The presenter puts the Firebase user to the API and sets
 * or reads a local flag. Results reach the view through callbacks that take a UserAPI, an error
 * message or a boolean.
 */
package com.braronia.braronia.ui.main;

import com.google.firebase.auth.FirebaseUser;
import com.braronia.braronia.data.network.base.model.UserAPI;
import com.braronia.braronia.ui.base.baseauth.BaseAuthContract;

/**
 * Contract between the bottom-tab host and its presenter.
 */
public interface MainContract {

    interface View extends BaseAuthContract.View {
        void getUserPutUserToLocal(boolean isUserPut);
        void onUserAPIPut(UserAPI userAPI);
        void onUserAPIError(String message);
        void onUserPutToLocal(Boolean isUserPut);
    }

    interface Presenter {
        void putUserAPI(FirebaseUser user);
        void setUserPutToLocal();
        void getUserPutToLocal();
    }
}
