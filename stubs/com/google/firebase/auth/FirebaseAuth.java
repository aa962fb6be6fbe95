// Stand-in for Firebase Authentication (FirebaseAuth): email/password accounts and the signed-in
// user kept in memory. The FirebaseUI sign-in stand-in (com.firebase.ui.auth.SignInActivity) signs
// users in through signIn. Auth-state listeners are called on the main thread when added and on
// every sign-in and sign-out.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> accountsByEmail = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth);
    }

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        FirebaseUser user = currentUser;
        return user == null ? null : user.getUid();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    /**
     * Signs in with an email and password, creating the account (with the given display name) when
     * the email is new. A known email with another password is refused.
     */
    public FirebaseUser signIn(String email, String displayName, String password) {
        FirebaseUser user;
        synchronized (accountsByEmail) {
            user = accountsByEmail.get(email);
            if (user == null) {
                user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email, password, displayName);
                accountsByEmail.put(email, user);
            } else if (!user.password.equals(password)) {
                throw new IllegalArgumentException("The password is invalid.");
            }
        }
        currentUser = user;
        notifyListeners();
        return user;
    }

    private void notifyListeners() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (AuthStateListener listener : listeners) {
            mainHandler.post(() -> listener.onAuthStateChanged(this));
        }
    }
}
