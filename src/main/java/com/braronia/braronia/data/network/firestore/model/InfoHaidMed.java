package com.braronia.braronia.data.network.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;

/**
 * App information from the Firestore collection infohaimed; rsbk holds the newest app version.
 */
@IgnoreExtraProperties
public class InfoHaidMed extends BaseFirestoreModel {

    private String rsbk;

    public InfoHaidMed() {
    }

    public String getRsbk() {
        return rsbk;
    }
}
