package com.braronia.braronia.data.network.firestore.model;

import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.firebase.firestore.Exclude;

/**
 * Carries the Firestore document id, which is not a field of the document itself. It is also the
 * Room primary key of the entities that extend it.
 */
public class BaseFirestoreModel {

    @PrimaryKey
    @NonNull
    @Exclude
    protected String id;

    /**
     * Sets the document id and returns this same instance, typed as the caller's model.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseFirestoreModel> T withId(@NonNull String id) {
        this.id = id;
        return (T) this;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }
}
