// Stand-in for Firebase Auth's PhoneAuthProvider. verifyPhoneNumber starts a verification with a
// random 6-digit code; as no SMS can be sent here, the device "reads" it at once, as Android's
// automatic SMS retrieval does: the callbacks get onCodeSent and then onVerificationCompleted with
// the right credential, on the main thread. FirebaseUser.updatePhoneNumber accepts a credential
// only with the code of a verification started here, and then takes its phone number.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    // verification id -> {phone number, code}
    private final Map<String, String[]> verifications = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || phoneNumber.trim().isEmpty()) {
            mainHandler.post(() -> callbacks.onVerificationFailed(new FirebaseException("The phone number is empty.")));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (verifications) {
            verifications.put(verificationId, new String[]{phoneNumber, code});
        }
        mainHandler.post(() -> {
            callbacks.onCodeSent(verificationId, new ForceResendingToken());
            callbacks.onVerificationCompleted(getCredential(verificationId, code));
        });
    }

    /**
     * The phone number verified by the credential, or null when its id or code is not right.
     */
    String verifiedPhoneNumber(PhoneAuthCredential credential) {
        synchronized (verifications) {
            String[] verification = verifications.get(credential.verificationId);
            return verification != null && verification[1].equals(credential.smsCode) ? verification[0] : null;
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {

        private ForceResendingToken() {
        }
    }
}
