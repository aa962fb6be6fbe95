/*
 * Holds one doctor record that is both a Room row in table "dokter" and an object filled by
 * Firestore mapping through its public no-argument constructor and getter/setter pairs. The
 * primary key dokterUid can be set three ways (withUid, setDokterUid, setId), and all three write
 * the same field. The rating values are separate stored fields with no arithmetic between them in
 * this class, so code that changes the counters must also set rating itself.
 */
package com.braronia.braronia.data.network.firestore.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;

import java.util.Date;

@Entity (tableName = "dokter")
@IgnoreExtraProperties
public class Dokter {
    // Nama collection di firestore
    public static final String DOKTER_COLLECTION = "dokter";

    // Room requires a non-primitive primary key to be marked @NonNull, so the column is non-null.
    // A Dokter from the empty constructor has this field null, so it must be assigned before the
    // object is stored through Room.
    @PrimaryKey
    @NonNull
    @Exclude
    private String dokterUid;

    private String namaLengkap;

    private String dokterId;

    private String spesialisasi;
    private String alumni;
    private String subSpesialisasi;
    private String rate;
    private Date tanggalDibuat;
    private Date terakhirDimodifikasi;
    private String urlGambar;
    // rating is stored as given and is never derived from totalNilaiRating and
    // totalPemberianRating here. For example, setting those to 9 and 2 leaves rating unchanged
    // until setRating(4.5f) is called.
    private float rating;
    private long totalPemberianRating;
    private long totalNilaiRating;
    // These are five independent per-score counters; nothing checks that they add up to
    // totalPemberianRating.
    private long totalRating5;
    private long totalRating4;
    private long totalRating3;
    private long totalRating2;
    private long totalRating1;
    private String fcmToken;
    // Both flags are false on a new object and stay false when a mapped document lacks them.
    private boolean statusBookmark;
    private boolean statusOnline;

    // Firestore's object mapping needs this no-argument constructor, and Room can also create rows
    // through it before calling the setters.
    public Dokter(){

    }

    // Returns the same instance so the key can be assigned in the same expression that creates or
    // maps the object.
    public Dokter withUid(@NonNull String uid){
        this.dokterUid =uid;
        return this;
    }

    @NonNull
    public String getDokterUid() {
        return dokterUid;
    }

    public void setDokterUid(@NonNull String dokterUid) {
        this.dokterUid = dokterUid;
    }

    public String getDokterId() {
        return dokterId;
    }

    public void setDokterId(String dokterId) {
        this.dokterId = dokterId;
    }

    public String getSubSpesialisasi() {
        return subSpesialisasi;
    }

    public void setSubSpesialisasi(String subSpesialisasi) {
        this.subSpesialisasi = subSpesialisasi;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public long getTotalPemberianRating() {
        return totalPemberianRating;
    }

    public void setTotalPemberianRating(long totalPemberianRating) {
        this.totalPemberianRating = totalPemberianRating;
    }

    public long getTotalNilaiRating() {
        return totalNilaiRating;
    }

    public void setTotalNilaiRating(long totalNilaiRating) {
        this.totalNilaiRating = totalNilaiRating;
    }

    public long getTotalRating5() {
        return totalRating5;
    }

    public void setTotalRating5(long totalRating5) {
        this.totalRating5 = totalRating5;
    }

    public long getTotalRating4() {
        return totalRating4;
    }

    public void setTotalRating4(long totalRating4) {
        this.totalRating4 = totalRating4;
    }

    public long getTotalRating3() {
        return totalRating3;
    }

    public void setTotalRating3(long totalRating3) {
        this.totalRating3 = totalRating3;
    }

    public long getTotalRating2() {
        return totalRating2;
    }

    public void setTotalRating2(long totalRating2) {
        this.totalRating2 = totalRating2;
    }

    public long getTotalRating1() {
        return totalRating1;
    }

    public void setTotalRating1(long totalRating1) {
        this.totalRating1 = totalRating1;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public boolean isStatusBookmark() {
        return statusBookmark;
    }

    public void setStatusBookmark(boolean statusBookmark) {
        this.statusBookmark = statusBookmark;
    }

    public boolean isStatusOnline() {
        return statusOnline;
    }

    public void setStatusOnline(boolean statusOnline) {
        this.statusOnline = statusOnline;
    }

    // Alias of getDokterUid and setDokterUid: both pairs read and write dokterUid, so changing one
    // pair changes what the other returns.
    public String getId(){
        return dokterUid;
    }

    public void setId(String uid){
        dokterUid =uid;
    }

    public String getNamaLengkap() {
        return namaLengkap;
    }

    public void setNamaLengkap(String namaLengkap) {
        this.namaLengkap = namaLengkap;
    }

    public String getSpesialisasi() {
        return spesialisasi;
    }

    public void setSpesialisasi(String spesialisasi) {
        this.spesialisasi = spesialisasi;
    }

    public String getAlumni() {
        return alumni;
    }

    public void setAlumni(String alumni) {
        this.alumni = alumni;
    }

    public String getUrlGambar() {
        return urlGambar;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }

    public Date getTanggalDibuat() {
        return tanggalDibuat;
    }

    public void setTanggalDibuat(Date tanggalDibuat) {
        this.tanggalDibuat = tanggalDibuat;
    }

    public Date getTerakhirDimodifikasi() {
        return terakhirDimodifikasi;
    }

    public void setTerakhirDimodifikasi(Date terakhirDimodifikasi) {
        this.terakhirDimodifikasi = terakhirDimodifikasi;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
