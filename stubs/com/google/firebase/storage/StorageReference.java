// Stand-in for Firebase Storage's StorageReference: a path in the in-memory FirebaseStorage
// stand-in. putFile reads a local file (file: Uri or plain path) and keeps its bytes; the download
// URL is a data: URL of those bytes, so it loads without any server.
package com.google.firebase.storage;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;

public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(uri.getPath()));
            storage.put(path, bytes);
            return Tasks.forResult(new UploadTask.TaskSnapshot(downloadUrl(bytes)));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Uri> getDownloadUrl() {
        byte[] bytes = storage.get(path);
        if (bytes == null) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(downloadUrl(bytes));
    }

    private Uri downloadUrl(byte[] bytes) {
        String type = URLConnection.guessContentTypeFromName(path);
        return Uri.parse("data:" + (type == null ? "application/octet-stream" : type) + ";base64,"
                + Base64.encodeToString(bytes, Base64.NO_WRAP));
    }
}
