package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * The remaining queue of a reservation from api/AntreanPasien/SisaAntrean.
 */
public class SisaAntrian {

    @SerializedName("Keterangan")
    private String keterangan;

    public SisaAntrian() {
    }

    public String getKeterangan() {
        return keterangan;
    }
}
