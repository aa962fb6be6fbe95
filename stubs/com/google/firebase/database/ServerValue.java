// Stand-in for Firebase Realtime Database's ServerValue: TIMESTAMP is the placeholder map that the
// database server replaces with its time when the value is written.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {

    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
