/*
 * Pairs an idPasien key with a noAntreanSekarang string, stored by Room in table "pasienantrean"
 * under the column names set by @ColumnInfo. Those names apply only to Room columns.
 * Accessor-based mapping uses the property names idPasien and noAntreanSekarang. No constructor is
 * declared, so the implicit no-argument one is used.
 */
package com.braronia.braronia.data.network.firestore.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.firebase.database.IgnoreExtraProperties;

@Entity(tableName = "pasienantrean")
@IgnoreExtraProperties
public class PasienAndAntrean {
    // Nama collection di Firestore.
    public static final String PASIEN_ANTREAN = "pasienantrean";

    // Nama field id_pasien di collection "pasienantrean".
    @PrimaryKey
    @ColumnInfo(name = "id_pasien")
    @NonNull
    private String idPasien;

    //  Nama field no_antrean_sekarang di collection "pasienantrean".
    @ColumnInfo(name = "no_antrean_sekarang")
    private String noAntreanSekarang;

    public String getIdPasien() {
        return idPasien;
    }

    public void setIdPasien(String idPasien) {
        this.idPasien = idPasien;
    }

    public String getNoAntreanSekarang() {
        return noAntreanSekarang;
    }

    public void setNoAntreanSekarang(String noAntreanSekarang) {
        this.noAntreanSekarang = noAntreanSekarang;
    }
}
