package com.braronia.braronia.data.network.firestore.model;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.IgnoreExtraProperties;

import java.util.Date;

/**
 * The signed-in user's profile: Firestore document user/{uid}, also cached in the preferences as
 * Gson text. The document id is the Firebase Auth uid.
 */
@IgnoreExtraProperties
public class User extends BaseFirestoreModel {
    private String nama;
    private String email;
    private String noHp;
    private String urlGambar;
    private GeoPoint alamatGeo;
    private Date createDate;
    private Date lastLogin;
    private Date lastUpdated;

    public User() {
    }

    /**
     * Takes the uid as id and, where the Auth profile holds them, the name, email, phone number and
     * photo. Changes this same instance and returns it.
     */
    public User withFirebaseUser(FirebaseUser firebaseUser) {
        this.id = firebaseUser.getUid();
        if (firebaseUser.getDisplayName() != null) {
            this.nama = firebaseUser.getDisplayName();
        }
        if (firebaseUser.getEmail() != null) {
            this.email = firebaseUser.getEmail();
        }
        if (firebaseUser.getPhoneNumber() != null) {
            this.noHp = firebaseUser.getPhoneNumber();
        }
        if (firebaseUser.getPhotoUrl() != null) {
            this.urlGambar = firebaseUser.getPhotoUrl().toString();
        }
        return this;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNoHp() {
        return noHp;
    }

    public void setNoHp(String noHp) {
        this.noHp = noHp;
    }

    public String getUrlGambar() {
        return urlGambar;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }

    public void setAlamatGeo(GeoPoint alamatGeo) {
        this.alamatGeo = alamatGeo;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
