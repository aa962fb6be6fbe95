/*
 * Models one specialisation record as a Room row in table "spesialisasi" that is also filled by
 * object mapping through its no-argument constructor and accessors. Its id is the Room primary key
 * and starts null, so withUid or setId must supply it before the object is stored. withUid returns
 * the same instance so the assignment can be chained. The text and Date fields are plain stored
 * values with no checks.
 */
package com.braronia.braronia.data.network.firestore.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.firestore.Exclude;

import java.util.Date;

@Entity(tableName = "spesialisasi")
@IgnoreExtraProperties
public class DokterSpesialis {
    public static final String DOKTER_SPESIALIS = "spesialisasi";

    @PrimaryKey
    @Exclude
    @NonNull
    private String id;
    private String namaSpesialisasi;
    private String deskripsi;
    private Date dibuatTanggal;
    private Date terakhirDimodifikasi;
    private String urlGambar;


    public DokterSpesialis(){

    }

    public DokterSpesialis withUid(@NonNull String id){
        this.id =id;
        return this;
    }

    @NonNull
    public String getId(){
        return id;
    }

    public void setId(@NonNull String id){
        this.id =id;
    }

    public String getNamaSpesialisasi() {
        return namaSpesialisasi;
    }

    public void setNamaSpesialisasi(String namaSpesialisasi) {
        this.namaSpesialisasi = namaSpesialisasi;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public Date getDibuatTanggal() {
        return dibuatTanggal;
    }

    public void setDibuatTanggal(Date dibuatTanggal) {
        this.dibuatTanggal = dibuatTanggal;
    }

    public Date getTerakhirDimodifikasi() {
        return terakhirDimodifikasi;
    }

    public void setTerakhirDimodifikasi(Date terakhirDimodifikasi) {
        this.terakhirDimodifikasi = terakhirDimodifikasi;
    }

    public String getUrlGambar() {
        return urlGambar;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }
}
