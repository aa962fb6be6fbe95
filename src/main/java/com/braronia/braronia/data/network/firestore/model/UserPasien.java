/*
 * Holds one patient record that maps to a Firestore document and can also be passed between
 * Android components as a Parcelable. Firestore builds instances through the public no-arg
 * constructor and the getter/setter pairs. writeToParcel and the protected Parcel constructor copy
 * the same fields in one fixed order, including the id inherited from the base class. compareTo
 * orders records by timeStamp with null stamps first.
 */
package com.braronia.braronia.data.network.firestore.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.IgnoreExtraProperties;

import java.util.Date;

/**
 * Firestore skips document fields that have no matching property here instead of warning, so extra
 * fields in stored documents do not break reading.
 */
@IgnoreExtraProperties
public class UserPasien extends BaseFirestoreModel implements Parcelable, Comparable<UserPasien> {

    /**
     * Candidate values for tipePasien; nothing in this class checks them, so any int passes
     * through the setters and the parcel unchanged.
     */
    public static final int TIPE_PASIEN_DEFAULT = 0;
    public static final int TIPE_PASIEN_UMUM = 1;
    public static final int TIPE_PASIEN_PKS = 2;
    public static final int TIPE_PASIEN_BPJS = 3;
    public static final String KEY_COLLECTION = "pasien";

    private String nrm;
    private String alamat;
    private GeoPoint alamatGeo;
    private int jenisKelamin;
    private String nama;
    private String nik;
    private String tempatLahir;
    private Date tanggalLahir;
    private String urlGambar;
    private boolean isAccountOwner;
    /**
     * A boxed Long, so a missing stamp stays null rather than 0; both compareTo and the parcel
     * code handle that null.
     */
    private Long timeStamp;

    @Exclude
    private int tipePasien;

     /**
      * Firestore's toObject needs a public no-argument constructor to create the object before
      * filling it through the setters, so this must stay.
      */
     public UserPasien() {
        //kosong di biarkan
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public UserPasien(String nama) {
        this.nama = nama;
    }

    public UserPasien(String nrm, String alamat, GeoPoint alamatGeo, int jenisKelamin, String nama, String nik, String tempatLahir, Date tanggalLahir, String urlGambar, int tipePasien) {
        this.nrm = nrm;
        this.alamat = alamat;
        this.alamatGeo = alamatGeo;
        this.jenisKelamin = jenisKelamin;
        this.nama = nama;
        this.nik = nik;
        this.tempatLahir = tempatLahir;
        this.tanggalLahir = tanggalLahir;
        this.urlGambar = urlGambar;
        this.tipePasien = tipePasien;
    }

    public UserPasien(String nama, boolean isAccountOwner,long timeStamp) {
        this.nama = nama;
        this.isAccountOwner = isAccountOwner;
        this.timeStamp = timeStamp;
    }

    public String getNrm() {
        return nrm;
    }

    public void setNrm(String nrm) {
        this.nrm = nrm;
    }

    /**
     * By bean naming, the isAccountOwner/setAccountOwner pair maps to a Firestore property named
     * accountOwner.
     */
    public boolean isAccountOwner() {
        return isAccountOwner;
    }

    public void setAccountOwner(boolean accountOwner) {
        this.isAccountOwner = accountOwner;
    }

    public String getUrlGambar() {
        return urlGambar;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public String getTempatLahir() {
        return tempatLahir;
    }

    public void setTempatLahir(String tempatLahir) {
        this.tempatLahir = tempatLahir;
    }

    public Date getTanggalLahir() {
        return tanggalLahir;
    }

    public void setTanggalLahir(Date tanggalLahir) {
        this.tanggalLahir = tanggalLahir;
    }

    public int getJenisKelamin() {
        return jenisKelamin;
    }

    public void setJenisKelamin(int jenisKelamin) {
        this.jenisKelamin = jenisKelamin;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public GeoPoint getAlamatGeo() {
        return alamatGeo;
    }

    public void setAlamatGeo(GeoPoint alamatGeo) {
        this.alamatGeo = alamatGeo;
    }

    public int getTipePasien() {
        return tipePasien;
    }

    public void setTipePasien(int tipePasien) {
        this.tipePasien = tipePasien;
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * The write order here must match the read order in UserPasien(Parcel) field for field. A new
     * field must go at the same position in both, or every later field is read from the wrong
     * bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nrm);
        dest.writeByte(this.isAccountOwner ? (byte) 1 : (byte) 0);
        dest.writeString(this.nama);
        dest.writeString(this.nik);
        dest.writeString(this.tempatLahir);
        // A null date is written as -1, which the reader turns back into null; any other date
        // travels as epoch milliseconds.
        dest.writeLong(this.tanggalLahir != null ? this.tanggalLahir.getTime() : -1);
        dest.writeInt(this.jenisKelamin);
        dest.writeString(this.alamat);
        dest.writeString(this.id);
        // writeValue tags the value with its type, so a null Long survives, which writeLong cannot
        // express.
        dest.writeValue(this.timeStamp);
        dest.writeString(this.urlGambar);
        // Presence flag first: 1 means latitude and longitude follow as two doubles, 0 means
        // nothing follows, so the reader knows whether to consume them.
        dest.writeByte(this.alamatGeo != null ? (byte) 1 : (byte) 0);
        if (this.alamatGeo != null) {
            dest.writeDouble(this.alamatGeo.getLatitude());
            dest.writeDouble(this.alamatGeo.getLongitude());
        }
        dest.writeInt(this.tipePasien);
    }

    /**
     * CREATOR calls this to rebuild an instance on the receiving side.
     */
    protected UserPasien(Parcel in) {
        this.nrm = in.readString();
        this.isAccountOwner = in.readByte() != 0;
        this.nama = in.readString();
        this.nik = in.readString();
        this.tempatLahir = in.readString();
        long tmpTanggalLahir = in.readLong();
        this.tanggalLahir = tmpTanggalLahir == -1 ? null : new Date(tmpTanggalLahir);
        this.jenisKelamin = in.readInt();
        this.alamat = in.readString();
        this.id = in.readString();
        this.timeStamp = (Long) in.readValue(Long.class.getClassLoader());
        this.urlGambar = in.readString();
        if (in.readByte() != 0) {
            double lat = in.readDouble();
            double lng = in.readDouble();
            this.alamatGeo = new GeoPoint(lat, lng);
        }
        this.tipePasien = in.readInt();
    }

    public static final Creator<UserPasien> CREATOR = new Creator<UserPasien>() {
        @Override
        public UserPasien createFromParcel(Parcel source) {
            return new UserPasien(source);
        }

        @Override
        public UserPasien[] newArray(int size) {
            return new UserPasien[size];
        }
    };

    /**
     * Returns only nama, which is null when no name was set.
     */
    @Override
    public String toString() {
        return getNama();
    }

    /**
     * Sorts by timeStamp ascending, with null before any non-null stamp. For example, null vs 5
     * gives -1, 7 vs null gives 1, and two nulls give 0. For 3 vs 5, Long.compareTo gives a
     * negative value.
     */
    @Override
    public int compareTo(@NonNull UserPasien o) {
        Long a = this.getTimeStamp();
        Long b = o.getTimeStamp();
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
