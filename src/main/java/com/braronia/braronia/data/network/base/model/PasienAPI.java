/*
 * Holds one record of personal details that Gson fills from JSON, including two java.util.Date
 * fields, and that can be passed between Android components as a Parcelable. Dates cannot go into
 * a Parcel directly. writeToParcel stores each one as epoch milliseconds and uses -1 to stand for
 * null. The protected Parcel constructor turns that value back into a Date or null. toString
 * returns only the nama value, so any code that renders the object as text shows just that field.
 */
package com.braronia.braronia.data.network.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PasienAPI implements Parcelable {

    @SerializedName("Alamat")
    private String alamat;

    @SerializedName("NIK")
    private String nIK;

    @SerializedName("Nama")
    private String nama;

    @SerializedName("TempatLahir")
    private String tempatLahir;

    @SerializedName("AkunPemilik")
    private boolean akunPemilik;

    @SerializedName("UserIdBraroNia")
    private String userIdBraroNia;

    /**
     * Gson turns the JSON value into a Date using whatever date format its instance is configured
     * with. If parsing fails, Gson raises an error rather than leaving the field empty.
     */
    @SerializedName("TanggalLahir")
    private Date tanggalLahir;

    @SerializedName("NRM")
    private String nRM;

    @SerializedName("PasienIdBraroNia")
    private String pasienIdBraroNia;

    @SerializedName("JenisKelamin")
    private String jenisKelamin;

    @SerializedName("DibuatTanggal")
    private Date dibuatTanggal;

    public String getJenisKelamin() {
        return jenisKelamin;
    }

    public void setJenisKelamin(String jenisKelamin) {
        this.jenisKelamin = jenisKelamin;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setNIK(String nIK) {
        this.nIK = nIK;
    }

    public String getNIK() {
        return nIK;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNama() {
        return nama;
    }

    public void setTempatLahir(String tempatLahir) {
        this.tempatLahir = tempatLahir;
    }

    public String getTempatLahir() {
        return tempatLahir;
    }

    public void setAkunPemilik(boolean akunPemilik) {
        this.akunPemilik = akunPemilik;
    }

    public boolean isAkunPemilik() {
        return akunPemilik;
    }

    public void setUserIdBraroNia(String userIdBraroNia) {
        this.userIdBraroNia = userIdBraroNia;
    }

    public String getUserIdBraroNia() {
        return userIdBraroNia;
    }

    public void setTanggalLahir(Date tanggalLahir) {
        this.tanggalLahir = tanggalLahir;
    }

    public Date getTanggalLahir() {
        return tanggalLahir;
    }

    public void setNRM(String nRM) {
        this.nRM = nRM;
    }

    public String getNRM() {
        return nRM;
    }

    public void setPasienIdBraroNia(String pasienIdBraroNia) {
        this.pasienIdBraroNia = pasienIdBraroNia;
    }

    public String getPasienIdBraroNia() {
        return pasienIdBraroNia;
    }

    public void setDibuatTanggal(Date dibuatTanggal) {
        this.dibuatTanggal = dibuatTanggal;
    }

    public Date getDibuatTanggal() {
        return dibuatTanggal;
    }

    /**
     * Returns the nama field alone and nothing else. A list or spinner that displays objects
     * through toString therefore shows only this value, and a null nama is returned as null.
     */
    @Override
    public String toString() {
        return
                nama;
    }

    public PasienAPI() {

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings and the boolean byte go in declaration order, and each Date is replaced by a long.
     * The constructor below reads the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alamat);
        dest.writeString(this.nIK);
        dest.writeString(this.nama);
        dest.writeString(this.tempatLahir);
        dest.writeByte(this.akunPemilik ? (byte) 1 : (byte) 0);
        dest.writeString(this.userIdBraroNia);
        // Null is encoded as -1, and a set date is written as its getTime() milliseconds, for
        // example 86400000 for one day after the epoch.
        dest.writeLong(tanggalLahir != null ? tanggalLahir.getTime() : -1);
        dest.writeString(this.nRM);
        dest.writeString(this.pasienIdBraroNia);
        dest.writeString(this.jenisKelamin);
        dest.writeLong(dibuatTanggal != null ? dibuatTanggal.getTime() : -1);
    }

    /**
     * Reads back in write order. The two longs are decoded with the same -1 convention that
     * writeToParcel used.
     */
    protected PasienAPI(Parcel in) {
        this.alamat = in.readString();
        this.nIK = in.readString();
        this.nama = in.readString();
        this.tempatLahir = in.readString();
        this.akunPemilik = in.readByte() != 0;
        this.userIdBraroNia = in.readString();
        long tmpTanggalLahir = in.readLong();
        // -1 is turned back into null; any other value becomes a new Date with those milliseconds.
        this.tanggalLahir = tmpTanggalLahir == -1 ? null : new Date(tmpTanggalLahir);
        this.nRM = in.readString();
        this.pasienIdBraroNia = in.readString();
        this.jenisKelamin = in.readString();
        long tmpDibuatTanggal = in.readLong();
        this.dibuatTanggal = tmpDibuatTanggal == -1 ? null : new Date(tmpDibuatTanggal);
    }

    /**
     * Android needs this public static final CREATOR field to rebuild the type from a Parcel.
     */
    public static final Creator<PasienAPI> CREATOR = new Creator<PasienAPI>() {
        @Override
        public PasienAPI createFromParcel(Parcel source) {
            return new PasienAPI(source);
        }

        @Override
        public PasienAPI[] newArray(int size) {
            return new PasienAPI[size];
        }
    };
}
