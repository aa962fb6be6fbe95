/*
 * Patient-at-facility record read through getters, with urlGambar the only field changeable after
 * loading. IgnoreExtraProperties makes the Firestore mapper skip stored fields this class lacks
 * instead of warning about them.
 */
package com.braronia.braronia.data.network.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;

/**
 * A patient's record at one facility: Firestore document user/{uid}/pasien/{pasienId}/faskes/{faskesId},
 * whose id is the facility id.
 */
@IgnoreExtraProperties
public class UserPasienFaskes extends BaseFirestoreModel {

    private String noRm;
    private String nama;
    private String alamat;
    private String namaPasienFaskes;
    private String urlGambar;

    public UserPasienFaskes() {
    }

    public String getNoRm() {
        return noRm;
    }

    public String getNama() {
        return nama;
    }

    public String getAlamat() {
        return alamat;
    }

    public String getNamaPasienFaskes() {
        return namaPasienFaskes;
    }

    public String getUrlGambar() {
        return urlGambar;
    }

    /**
     * Lets a new picture address be placed on an already loaded record while the other fields stay
     * as loaded.
     */
    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }
}
