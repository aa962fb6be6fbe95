/*
 * Gson fills the three private fields from the annotated keys through the no-argument constructor,
 * and only getters are exposed.
 */
package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * The interim bill of a registration from api/BiayaPasien/RekapSementara/{noReg}.
 */
public class BiayaSementaraApi {

    @SerializedName("NoRegistrasi")
    private String noRegistrasi;

    /**
     * Amounts are doubles, and a key missing from the JSON leaves 0.
     */
    @SerializedName("BiayaSementara")
    private double biayaSementara;

    @SerializedName("Deposit")
    private double deposit;

    public BiayaSementaraApi() {
    }

    public String getNoRegistrasi() {
        return noRegistrasi;
    }

    public double getBiayaSementara() {
        return biayaSementara;
    }

    public double getDeposit() {
        return deposit;
    }
}
