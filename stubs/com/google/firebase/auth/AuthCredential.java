// Stand-in for Firebase Auth's AuthCredential: the email and password that
// FirebaseUser.reauthenticate checks in the FirebaseAuth stand-in.
package com.google.firebase.auth;

public class AuthCredential {

    final String email;
    final String password;

    AuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
