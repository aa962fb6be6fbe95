// Stand-in for Firebase Auth's UserProfileChangeRequest: the display name and/or photo that
// FirebaseUser.updateProfile sets. A value not set on the builder is left unchanged.
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {

    final String displayName;
    final boolean displayNameSet;
    final Uri photoUri;
    final boolean photoUriSet;

    private UserProfileChangeRequest(Builder builder) {
        this.displayName = builder.displayName;
        this.displayNameSet = builder.displayNameSet;
        this.photoUri = builder.photoUri;
        this.photoUriSet = builder.photoUriSet;
    }

    /**
     * Only the photo has a getter here; Firebase's request also offers getDisplayName.
     */
    public Uri getPhotoUri() {
        return photoUri;
    }

    public static class Builder {

        private String displayName;
        private boolean displayNameSet;
        private Uri photoUri;
        private boolean photoUriSet;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            this.displayNameSet = true;
            return this;
        }

        public Builder setPhotoUri(Uri photoUri) {
            this.photoUri = photoUri;
            this.photoUriSet = true;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(this);
        }
    }
}
