// Stand-in for Firebase Auth's FacebookAuthProvider: only its provider id is used (to list it in
// the FirebaseUI sign-in stand-in, which offers email sign-in only).
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }
}
