// Stand-in for Cloud Firestore's CollectionReference in the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    /**
     * Writes the object as a new document under a generated 20-character id.
     */
    public Task<DocumentReference> add(Object data) {
        DocumentReference document = document(firestore.newId());
        firestore.write(document.path, data);
        return Tasks.forResult(document);
    }
}
