// Stand-in for Firebase Auth's FirebaseUser: an email/password account of the FirebaseAuth
// stand-in, kept in memory. Its Tasks complete at once; their listeners run on the main thread.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FirebaseUser {

    private final String uid;
    private final String email;
    String password;
    private String displayName;
    private String phoneNumber;
    private Uri photoUrl;

    FirebaseUser(String uid, String email, String password, String displayName) {
        this.uid = uid;
        this.email = email;
        this.password = password;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public List<UserInfo> getProviderData() {
        return Collections.singletonList(() -> EmailAuthProvider.PROVIDER_ID);
    }

    /**
     * Issues a new id token on every call.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored, and the token is the uid joined to a random UUID, not a signed
        // JWT as Firebase issues.
        return Tasks.forResult(new GetTokenResult(uid + "." + UUID.randomUUID()));
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.displayNameSet) {
            displayName = request.displayName;
        }
        if (request.photoUriSet) {
            photoUrl = request.photoUri;
        }
        return Tasks.forResult(null);
    }

    public Task<Void> updatePassword(String password) {
        // This always succeeds, with no minimum length and no recent sign-in required, both of
        // which Firebase Auth enforces.
        this.password = password;
        return Tasks.forResult(null);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        if (email.equals(credential.email) && password.equals(credential.password)) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new IllegalArgumentException("The password is invalid or the user does not have a password."));
    }

    public Task<Void> updatePhoneNumber(PhoneAuthCredential credential) {
        String verifiedPhoneNumber = PhoneAuthProvider.getInstance().verifiedPhoneNumber(credential);
        if (verifiedPhoneNumber == null) {
            return Tasks.forException(new IllegalArgumentException("The SMS verification code is invalid."));
        }
        phoneNumber = verifiedPhoneNumber;
        return Tasks.forResult(null);
    }
}
