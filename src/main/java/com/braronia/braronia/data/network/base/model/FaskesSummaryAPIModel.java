/*
 * Gson fills the average and the per-star counts from the annotated keys. Only getters exist, so
 * the values stay as received.
 */
package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Star rating summary of the facility from api/ReviewFaskes/Summary.
 */
public class FaskesSummaryAPIModel {

    /**
     * A double average, and a missing key leaves 0.
     */
    @SerializedName("Bintang")
    private double bintang;

    /**
     * The star counts and the voter count are ints, and nothing here checks that they agree with
     * one another.
     */
    @SerializedName("Bintang1")
    private int bintang1;

    @SerializedName("Bintang2")
    private int bintang2;

    @SerializedName("Bintang3")
    private int bintang3;

    @SerializedName("Bintang4")
    private int bintang4;

    @SerializedName("Bintang5")
    private int bintang5;

    @SerializedName("JumlahVoter")
    private int jumlahVoter;

    public FaskesSummaryAPIModel() {
    }

    public double getBintang() {
        return bintang;
    }

    public int getBintang1() {
        return bintang1;
    }

    public int getBintang2() {
        return bintang2;
    }

    public int getBintang3() {
        return bintang3;
    }

    public int getBintang4() {
        return bintang4;
    }

    public int getBintang5() {
        return bintang5;
    }

    public int getJumlahVoter() {
        return jumlahVoter;
    }
}
