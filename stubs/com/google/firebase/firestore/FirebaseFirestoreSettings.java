// Stand-in for Cloud Firestore's settings. The FirebaseFirestore stand-in keeps its documents in
// memory only, so there is nothing for the persistence setting to switch.
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {

    private FirebaseFirestoreSettings() {
    }

    public static class Builder {

        public Builder setPersistenceEnabled(boolean enabled) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
