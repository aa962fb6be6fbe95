/*
 * Describes one facility record that Room stores in a table named after the class, since @Entity
 * sets no tableName, and that inherits whatever state BaseFirestoreModel provides. Three child
 * lists marked @Ignore exist only on the in-memory object and never become Room columns. Star
 * counts, contact details, a GeoPoint location and API settings are all plain fields with getters
 * and setters. The class computes nothing from them, so keeping the star values consistent is up
 * to callers.
 */
package com.braronia.braronia.data.network.firestore.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;

import com.google.firebase.firestore.GeoPoint;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument one is what Room and the
 * Firestore mapper use.
 */
@Entity
public class Faskes extends BaseFirestoreModel {
    // Nama collection di Firestore
    public static final String KEY_COLLECTION = "faskes";

    private String kodeWarna;
    private String website;
    private String nama;
    private String alamat;
    private String noTelepon;
    private String noTeleponDarurat;
    private String urlGambar;
    private String email;
    private String deskripsi;
    @Ignore
    private List<FaskesSection> listFaskesSection;
    @Ignore
    private List<FaskesDokter> listFaskesDokter;
    @Ignore
    private List<FaskesUlasan> listFaskesUlasan;
    /**
     * No relation between bintangTotal, bintangJumlahSuara and bintang1 to bintang5 is enforced.
     * Each setter changes only its own field, so after setBintang5(3) the other two keep their old
     * values.
     */
    private double bintangTotal;
    private int bintangJumlahSuara;
    private int bintang1;
    private int bintang2;
    private int bintang3;
    private int bintang4;
    private int bintang5;
    /**
     * Firestore GeoPoint holding latitude and longitude; it is null until set or mapped.
     */
    private GeoPoint alamatGeo;
    private String apiUrl;
    private String apiKey;
    /**
     * false on a new object, and it stays false when a mapped document has no such field.
     */
    private boolean apiBpjsTersedia;
    private String customerIdBpjs;
    private String secretKeyBpjs;
    private String apiBpjsUrl;
    private String appVersion;
    /**
     * Also false by default. Because it is read through isShowReservasiLab, the mapped property
     * name is "showReservasiLab".
     */
    private boolean showReservasiLab;

    public boolean isShowReservasiLab() {
        return showReservasiLab;
    }

    public void setShowReservasiLab(boolean showReservasiLab) {
        this.showReservasiLab = showReservasiLab;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getKodeWarna() {
        return kodeWarna;
    }

    public void setKodeWarna(String kodeWarna) {
        this.kodeWarna = kodeWarna;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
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

    public String getNoTelepon() {
        return noTelepon;
    }

    public void setNoTelepon(String noTelepon) {
        this.noTelepon = noTelepon;
    }

    public String getNoTeleponDarurat() {
        return noTeleponDarurat;
    }

    public void setNoTeleponDarurat(String noTeleponDarurat) {
        this.noTeleponDarurat = noTeleponDarurat;
    }

    public String getUrlGambar() {
        return urlGambar;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public List<FaskesSection> getListFaskesSection() {
        return listFaskesSection;
    }

    public void setListFaskesSection(List<FaskesSection> listFaskesSection) {
        this.listFaskesSection = listFaskesSection;
    }

    /**
     * The list getters return the stored reference itself, not a copy, so adding to the returned
     * list changes this object's list.
     */
    public List<FaskesDokter> getListFaskesDokter() {
        return listFaskesDokter;
    }

    public void setListFaskesDokter(List<FaskesDokter> listFaskesDokter) {
        this.listFaskesDokter = listFaskesDokter;
    }

    public List<FaskesUlasan> getListFaskesUlasan() {
        return listFaskesUlasan;
    }

    public void setListFaskesUlasan(List<FaskesUlasan> listFaskesUlasan) {
        this.listFaskesUlasan = listFaskesUlasan;
    }

    public int getBintangJumlahSuara() {
        return bintangJumlahSuara;
    }

    public void setBintangJumlahSuara(int bintangJumlahSuara) {
        this.bintangJumlahSuara = bintangJumlahSuara;
    }

    public double getBintangTotal() {
        return bintangTotal;
    }

    public void setBintangTotal(double bintangTotal) {
        this.bintangTotal = bintangTotal;
    }

    public int getBintang1() {
        return bintang1;
    }

    public void setBintang1(int bintang1) {
        this.bintang1 = bintang1;
    }

    public int getBintang2() {
        return bintang2;
    }

    public void setBintang2(int bintang2) {
        this.bintang2 = bintang2;
    }

    public int getBintang3() {
        return bintang3;
    }

    public void setBintang3(int bintang3) {
        this.bintang3 = bintang3;
    }

    public int getBintang4() {
        return bintang4;
    }

    public void setBintang4(int bintang4) {
        this.bintang4 = bintang4;
    }

    public int getBintang5() {
        return bintang5;
    }

    public void setBintang5(int bintang5) {
        this.bintang5 = bintang5;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public boolean isApiBpjsTersedia() {
        return apiBpjsTersedia;
    }

    public void setApiBpjsTersedia(boolean apiBpjsTersedia) {
        this.apiBpjsTersedia = apiBpjsTersedia;
    }

    public String getCustomerIdBpjs() {
        return customerIdBpjs;
    }

    public void setCustomerIdBpjs(String customerIdBpjs) {
        this.customerIdBpjs = customerIdBpjs;
    }

    public String getSecretKeyBpjs() {
        return secretKeyBpjs;
    }

    public void setSecretKeyBpjs(String secretKeyBpjs) {
        this.secretKeyBpjs = secretKeyBpjs;
    }

    public String getApiBpjsUrl() {
        return apiBpjsUrl;
    }

    public void setApiBpjsUrl(String apiBpjsUrl) {
        this.apiBpjsUrl = apiBpjsUrl;
    }
}
