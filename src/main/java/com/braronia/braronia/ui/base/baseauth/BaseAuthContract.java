/*
 * Pairs the auth view with its presenter: the presenter drives sign-in and sign-out, and the view
 * is told the outcome, with onSignedIn(User) carrying the loaded profile.
 */
package com.braronia.braronia.ui.base.baseauth;

import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.ViewContract;

/**
 * Abstract interface for auth contract
 */

public interface BaseAuthContract {
    interface View extends ViewContract {
        void signIn();
        void signOut();
        void onSignedIn();
        void onSignedOut();
        void onSignedIn(User user);
    }

    interface Presenter {
        void signIn();
        void signOut();
        /**
         * Stores the given value as the current login uid.
         */
        void saveCurrentUidNull(String uidNull);
    }
}
