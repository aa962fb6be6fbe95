/*
 * Represents a section record that Room keeps in table "sections" and that is also built by object
 * mapping through its empty constructor and accessors. The id primary key starts null and is
 * filled by setId or by withUid, which returns the same object for chaining. aktif is read through
 * isAktif, so its bean property name is "aktif", and it is false whenever it is not set.
 */
package com.braronia.braronia.data.network.firestore.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;

import java.util.Date;

@Entity(tableName = "sections")
@IgnoreExtraProperties
public class Section {
    /**
     * Has the same text as the tableName above, but the two are separate literals.
     */
    public static final String SECTION_COLLECTION = "sections";

    @Exclude
    @PrimaryKey
    @NonNull
    private String id;
    private boolean aktif;
    private String namaSection;
    private String deskripsi;
    private Date dibuatTanggal;
    private Date terakhirDimodifikasi;


    public Section(){

    }

    public Section withUid(@NonNull String id){
        this.id =id;
        return this;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public boolean isAktif() {
        return aktif;
    }

    public void setAktif(boolean aktif) {
        this.aktif = aktif;
    }

    public String getNamaSection() {
        return namaSection;
    }

    public void setNamaSection(String namaSection) {
        this.namaSection = namaSection;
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
}
