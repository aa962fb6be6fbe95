/*
 * Gson-mapped BPJS participant; only the name is mapped and read.
 */
package com.braronia.braronia.data.network.bpjs.model;

import com.google.gson.annotations.SerializedName;

/**
 * A BPJS card holder.
 */
public class Peserta {

    @SerializedName("nama")
    private String nama;

    public String getNama() {
        return nama;
    }
}
