// Stand-in for Firebase Storage's UploadTask: only its TaskSnapshot, the result of
// StorageReference.putFile, is used.
package com.google.firebase.storage;

import android.net.Uri;

public class UploadTask {

    private UploadTask() {
    }

    public static class TaskSnapshot {

        private final Uri downloadUrl;

        TaskSnapshot(Uri downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public Uri getDownloadUrl() {
            return downloadUrl;
        }
    }
}
