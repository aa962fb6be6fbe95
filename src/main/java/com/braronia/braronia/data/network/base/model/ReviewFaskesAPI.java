/*
 * Carries one facility review decoded by Gson from JSON, with each field bound to the server key
 * in its @SerializedName. It has plain get/set accessors and a toString that lists most fields.
 */
package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

public class ReviewFaskesAPI {

    /**
     * When "Bintang" is missing from the JSON, the count stays 0.
     */
    @SerializedName("Bintang")
    private int bintang;

    /**
     * A missing "Aktif" key leaves this false.
     */
    @SerializedName("Aktif")
    private boolean aktif;

    @SerializedName("NamaUser")
    private String namaUser;

    @SerializedName("UserIdBraroNia")
    private String userIdBraroNia;

    /**
     * Unlike userIdBraroNia, this ID is an int, so a quoted non-numeric value in the JSON fails
     * parsing.
     */
    @SerializedName("FaskesIdBraroNia")
    private int faskesIdBraroNia;

    @SerializedName("Review")
    private String review;

    @SerializedName("Tanggal")
    private String tanggal;

    @SerializedName("Balasan")
    private String balasan;

    public String getBalasan() {
        return balasan;
    }

    public void setBalasan(String balasan) {
        this.balasan = balasan;
    }

    public void setBintang(int bintang) {
        this.bintang = bintang;
    }

    public int getBintang() {
        return bintang;
    }

    public void setAktif(boolean aktif) {
        this.aktif = aktif;
    }

    public boolean isAktif() {
        return aktif;
    }

    public void setNamaUser(String namaUser) {
        this.namaUser = namaUser;
    }

    public String getNamaUser() {
        return namaUser;
    }

    public void setUserIdBraroNia(String userIdBraroNia) {
        this.userIdBraroNia = userIdBraroNia;
    }

    public String getUserIdBraroNia() {
        return userIdBraroNia;
    }

    public void setFaskesIdBraroNia(int faskesIdBraroNia) {
        this.faskesIdBraroNia = faskesIdBraroNia;
    }

    public int getFaskesIdBraroNia() {
        return faskesIdBraroNia;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getReview() {
        return review;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getTanggal() {
        return tanggal;
    }

    /**
     * Labels the output "FaskesReviewAPIModel" rather than the class name and wraps each value in
     * single quotes, so null prints as 'null'. For example, bintang 5 gives "bintang = '5'". The
     * balasan field does not appear in the output.
     */
    @Override
    public String toString() {
        return
                "FaskesReviewAPIModel{" +
                        "bintang = '" + bintang + '\'' +
                        ",aktif = '" + aktif + '\'' +
                        ",namaUser = '" + namaUser + '\'' +
                        ",userIdBraroNia = '" + userIdBraroNia + '\'' +
                        ",faskesIdBraroNia = '" + faskesIdBraroNia + '\'' +
                        ",review = '" + review + '\'' +
                        ",tanggal = '" + tanggal + '\'' +
                        "}";
    }
}
