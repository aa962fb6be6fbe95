/*
 * Gson maps the API's JSON keys onto private fields, and the Parcelable half lets the object
 * travel between screens. writeToParcel writes eleven strings and then three booleans as bytes.
 * The Parcel constructor reads them back in that same order, so the two methods must change
 * together. Only favorite has a setter, so it is the one field callers can change after parsing.
 */
package com.braronia.braronia.data.network.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A doctor as the facility API returns it (api/Dokter, api/DokterFavorit). Parcelable, because
 * screens pass it as an Intent extra.
 */
public class DokterApi implements Parcelable {

    @SerializedName("DokterID")
    private String dokterID;

    @SerializedName("DokterIdBraroNia")
    private String dokterIdBraroNia;

    @SerializedName("NamaDOkter")
    private String namaDOkter;

    @SerializedName("SpesialisName")
    private String spesialisName;

    @SerializedName("SpesialisasiID")
    private String spesialisasiID;

    @SerializedName("SubSpesialisName")
    private String subSpesialisName;

    @SerializedName("SubSpesialisasiID")
    private String subSpesialisasiID;

    @SerializedName("Alamat")
    private String alamat;

    @SerializedName("NoKontak")
    private String noKontak;

    @SerializedName("KategoriName")
    private String kategoriName;

    @SerializedName("PhotoUrl")
    private String photoUrl;

    /**
     * Booleans missing from the JSON stay false.
     */
    @SerializedName("Active")
    private boolean active;

    @SerializedName("Tetap")
    private boolean tetap;

    @SerializedName("Favorite")
    private boolean favorite;

    public DokterApi() {
    }

    public String getDokterID() {
        return dokterID;
    }

    public String getDokterIdBraroNia() {
        return dokterIdBraroNia;
    }

    public String getNamaDOkter() {
        return namaDOkter;
    }

    public String getSpesialisName() {
        return spesialisName;
    }

    public String getSpesialisasiID() {
        return spesialisasiID;
    }

    public String getSubSpesialisName() {
        return subSpesialisName;
    }

    public String getSubSpesialisasiID() {
        return subSpesialisasiID;
    }

    public String getAlamat() {
        return alamat;
    }

    public String getNoKontak() {
        return noKontak;
    }

    public String getKategoriName() {
        return kategoriName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isTetap() {
        return tetap;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Changes only this instance, and a copy rebuilt from a Parcel is a separate object, so the
     * sender's copy keeps its old value.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so absent strings come back as null.
        dest.writeString(this.dokterID);
        dest.writeString(this.dokterIdBraroNia);
        dest.writeString(this.namaDOkter);
        dest.writeString(this.spesialisName);
        dest.writeString(this.spesialisasiID);
        dest.writeString(this.subSpesialisName);
        dest.writeString(this.subSpesialisasiID);
        dest.writeString(this.alamat);
        dest.writeString(this.noKontak);
        dest.writeString(this.kategoriName);
        dest.writeString(this.photoUrl);
        // Each boolean takes one byte, 1 for true and 0 for false.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeByte(this.tetap ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected DokterApi(Parcel in) {
        this.dokterID = in.readString();
        this.dokterIdBraroNia = in.readString();
        this.namaDOkter = in.readString();
        this.spesialisName = in.readString();
        this.spesialisasiID = in.readString();
        this.subSpesialisName = in.readString();
        this.subSpesialisasiID = in.readString();
        this.alamat = in.readString();
        this.noKontak = in.readString();
        this.kategoriName = in.readString();
        this.photoUrl = in.readString();
        // Any non-zero byte reads back as true.
        this.active = in.readByte() != 0;
        this.tetap = in.readByte() != 0;
        this.favorite = in.readByte() != 0;
    }

    /**
     * Parcel finds this through the public static field named CREATOR, and renaming it breaks
     * unparcelling.
     */
    public static final Creator<DokterApi> CREATOR = new Creator<DokterApi>() {
        @Override
        public DokterApi createFromParcel(Parcel source) {
            return new DokterApi(source);
        }

        @Override
        public DokterApi[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new DokterApi[size];
        }
    };

}
