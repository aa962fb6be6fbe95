// Stand-in for Firebase Cloud Storage (FirebaseStorage): uploaded files are kept in memory as
// bytes under their path.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private final Map<String, byte[]> files = new HashMap<>();

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    synchronized void put(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    synchronized byte[] get(String path) {
        return files.get(path);
    }
}
