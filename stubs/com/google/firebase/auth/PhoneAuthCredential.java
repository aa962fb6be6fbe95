// Stand-in for Firebase Auth's PhoneAuthCredential: the id of a phone verification started by
// PhoneAuthProvider and the SMS code given for it.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        super(null, null);
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
