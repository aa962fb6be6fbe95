/*
 * Write-only request body filled through setters; Gson names each JSON key from the SerializedName
 * text, so renaming a Java field leaves the wire format alone while editing that text changes it.
 */
package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user record sent with PUT api/User.
 */
public class UserAPI {

    /**
     * A setter left uncalled keeps its field null, and Gson by default leaves null fields out of
     * the JSON.
     */
    @SerializedName("UserIdBraroNia")
    private String userIdBraronia;

    @SerializedName("Email")
    private String email;

    @SerializedName("Nama")
    private String nama;

    @SerializedName("Telepon")
    private String telepon;

    @SerializedName("UrlGambar")
    private String urlGambar;

    public UserAPI() {
    }

    public void setUserIdBraronia(String userIdBraronia) {
        this.userIdBraronia = userIdBraronia;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setTelepon(String telepon) {
        this.telepon = telepon;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }
}
