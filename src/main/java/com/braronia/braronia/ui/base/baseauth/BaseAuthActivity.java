/*
 * Runs sign-in through the FirebaseUI AuthUI screen with email, Google and Facebook providers.
 * signIn starts that screen under RC_SIGN_IN. onActivityResult calls onSignedIn only for that
 * request code with RESULT_OK. onSignedIn then fetches a messaging topic through the DataManager,
 * stores the current Firebase uid and subscribes the device to the topic. signOut signs out of
 * AuthUI and fetches and subscribes to the same topic. The FirebaseAuth instance is taken once, at
 * construction, and backs both isSignedIn and getFireBaseUser.
 */
package com.braronia.braronia.ui.base.baseauth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

/**
 * Abstract activity class to handle basic authentication process
 */

public abstract class BaseAuthActivity extends BaseActivity implements BaseAuthContract.View {

    /**
     * Request code that ties the AuthUI result back to this activity; results that arrive under
     * any other code are ignored below.
     */
    public static final int RC_SIGN_IN = 792;
    private FirebaseAuth firebaseAuth;

    public BaseAuthActivity() {
        this.firebaseAuth = FirebaseAuth.getInstance();
    }

    /**
     * A cancelled sign-in, or any result code other than RESULT_OK, falls through without calling
     * onSignedIn.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            if (resultCode == RESULT_OK) {
                onSignedIn();
            }
        }

    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the AuthUI intent with the app theme, the logo and three identity providers. The
     * outcome comes back through onActivityResult under RC_SIGN_IN.
     */
    @Override public void signIn() {
        // Handle sign-in.
        startActivityForResult(
                // Get an instance of AuthUI based on the default app
                AuthUI.getInstance()
                        .createSignInIntentBuilder()
                        .setTheme(R.style.FirebaseLoginTheme)
                        .setLogo(R.drawable.logo)
                        .setAvailableProviders(
                                Arrays.asList(
                                        new AuthUI.IdpConfig.Builder(EmailAuthProvider.PROVIDER_ID)
                                                .build(),
                                        new AuthUI.IdpConfig.Builder (
                                                GoogleAuthProvider.PROVIDER_ID
                                        ).build(),
                                        new AuthUI.IdpConfig.Builder (
                                                FacebookAuthProvider.PROVIDER_ID
                                        ).build()
                                )
                        )
                        .build(),
                RC_SIGN_IN);
    }

    /**
     * AuthUI.signOut returns a Task that is not awaited here, so the topic fetch below starts
     * while the sign-out is still in progress.
     */
    @Override public void signOut() {
        // sign out from firebase ui
        AuthUI.getInstance().signOut(this);

        // subscribe to reservation topic
        App.getInstance().getComponent().getDataManager()
                .getTopikReservasiDokterPending()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topic -> {
                    // Loading is turned off only when a topic arrives; on an error, the only
                    // feedback is a toast.
                    showLoading(false);
                    // A null or empty topic is skipped, since there is no topic name to subscribe
                    // to.
                    if (topic != null && !topic.equals("")) {
                        FirebaseMessaging.getInstance().subscribeToTopic(topic);
                    }
                }, throwable -> showToast("Failed get topic"));
    }

    /**
     * The fetch runs on the io scheduler and the callbacks run on the main thread, so
     * saveCurrentUid and showToast are reached on the UI thread.
     */
    @Override public void onSignedIn() {
        App.getInstance().getComponent().getDataManager()
                .getTopikReservasiDokterPending()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topic -> {
                    // save current uid
                    saveCurrentUid();

                    // subscribe to reservation topic
                    if (topic != null && !topic.equals("")) {
                        // This runs right after saveCurrentUid has started its save, not after the
                        // save finishes, because saveCurrentUid returns at once.
                        FirebaseMessaging.getInstance().subscribeToTopic(topic);
                    }
                }, throwable -> showToast("Failed get topic"));
    }

    @Override public void onSignedIn(User user) {

    }

    /**
     * True whenever FirebaseAuth holds a current user, whether or not onSignedIn has run in this
     * activity.
     */
    protected boolean isSignedIn() {
        return firebaseAuth.getCurrentUser() != null;
    }

    /**
     * Returns null when no user is signed in.
     */
    protected FirebaseUser getFireBaseUser() {
        return firebaseAuth.getCurrentUser();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // private helpers
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void saveCurrentUid() {
        // Reads the uid from FirebaseAuth and expects a current user. It is called only from
        // onSignedIn, after an OK sign-in result. The empty action ignores success, so only a
        // failure gets feedback, as a toast.
        App.getInstance().getComponent().getDataManager()
                .saveCurrentUidLogin(firebaseAuth.getCurrentUser().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override public void run() throws Exception {}
                }, throwable -> {showToast("Error save current uid");});
    }
}
