/*
 * Built by setting its three fields and serialised by Gson under the annotated keys; it has no
 * getters, so its values only leave through serialisation.
 */
package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * A doctor favourite of one user, sent with PUT and DELETE api/DokterFavorit.
 */
public class DokterFavoriteAPIModel {

    @SerializedName("DokterID")
    private String dokterID;

    @SerializedName("UserIdBraroNia")
    private String userIdBraroNia;

    @SerializedName("Active")
    private boolean active;

    public DokterFavoriteAPIModel() {
    }

    public void setDokterID(String dokterID) {
        this.dokterID = dokterID;
    }

    public void setUserIdBraroNia(String userIdBraroNia) {
        this.userIdBraroNia = userIdBraroNia;
    }

    /**
     * Left unset, active is sent as false.
     */
    public void setActive(boolean active) {
        this.active = active;
    }
}
