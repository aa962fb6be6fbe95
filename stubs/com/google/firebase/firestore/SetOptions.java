// Stand-in for Cloud Firestore's SetOptions: merge() makes DocumentReference.set write only the
// fields that it is given, keeping the document's other fields.
package com.google.firebase.firestore;

public final class SetOptions {

    private SetOptions() {
    }

    public static SetOptions merge() {
        return new SetOptions();
    }
}
