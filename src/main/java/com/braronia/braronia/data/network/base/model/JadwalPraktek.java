/*
 * Holds one schedule record that Gson fills from JSON, each field matched to the JSON key in its
 * @SerializedName, and that can be passed between Android components as a Parcelable. There is no
 * logic beyond plain getters and setters, so values reach the caller exactly as the server sent
 * them. Parceling works in two halves. writeToParcel flattens every field into the Parcel in a
 * fixed order. The protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Any field added to one half must be added at the same position in the other.
 */
package com.braronia.braronia.data.network.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable bean with no validation: setters accept null strings and any int, and nothing
 * cross-checks fields such as the quota and queue counts against each other.
 */
public class JadwalPraktek implements Parcelable {

    @SerializedName("NamaSection")
    private String namaSection;

    /**
     * For int fields, a missing JSON key or a parcel never written leaves the Java default 0, so 0
     * cannot be told apart from an absent value.
     */
    @SerializedName("WaktuID")
    private int waktuID;

    /**
     * Boolean fields default to false when the JSON key is absent.
     */
    @SerializedName("Cancel")
    private boolean cancel;

    @SerializedName("FromJam")
    private String fromJam;

    @SerializedName("SpesialisName")
    private String spesialisName;

    @SerializedName("NamaDOkter")
    private String namaDOkter;

    @SerializedName("ToJam")
    private String toJam;

    @SerializedName("DokterPenggantiID")
    private String dokterPenggantiID;

    @SerializedName("DokterID")
    private String dokterID;

    @SerializedName("Verified")
    private boolean verified;

    @SerializedName("Keterangan")
    private String keterangan;

    @SerializedName("PublishReservasiFromJam")
    private String publishReservasiFromJam;

    @SerializedName("NoAntrianSaatIni")
    private int noAntrianSaatIni;

    @SerializedName("QuotaAntrian")
    private int quotaAntrian;

    @SerializedName("QuotaBpjs")
    private int quotaBpjs;

    @SerializedName("PublishReservasiToJam")
    private String publishReservasiToJam;

    @SerializedName("Tanggal")
    private String tanggal;

    @SerializedName("NoRuang")
    private String noRuang;

    @SerializedName("SectionID")
    private String sectionID;

    @SerializedName("JmlAntrian")
    private int jmlAntrian;

    /**
     * JSON key FotoDokter lands in photoDokter, and getPhotoDokter/setPhotoDokter follow the field
     * name, not the key.
     */
    @SerializedName("FotoDokter")
    private String photoDokter;

    @SerializedName("StatusPraktek")
    private String statusPraktek;

    @SerializedName("KeteranganStatusPraktek")
    private String keteranganStatusPraktek;

    /**
     * These accessors sit above the fields they use, declared further down. Declaration position
     * has no effect on Gson mapping or on parcel order.
     */
    public int getNoAntreanMaxSudahDiperiksa() {
        return noAntreanMaxSudahDiperiksa;
    }

    public void setNoAntreanMaxSudahDiperiksa(int noAntreanMaxSudahDiperiksa) {
        this.noAntreanMaxSudahDiperiksa = noAntreanMaxSudahDiperiksa;
    }

    public int getJumlahPasienSudahDiperiksa() {
        return jumlahPasienSudahDiperiksa;
    }

    public void setJumlahPasienSudahDiperiksa(int jumlahPasienSudahDiperiksa) {
        this.jumlahPasienSudahDiperiksa = jumlahPasienSudahDiperiksa;
    }

    public int getNoMaxPasienTerdaftar() {
        return noMaxPasienTerdaftar;
    }

    public void setNoMaxPasienTerdaftar(int noMaxPasienTerdaftar) {
        this.noMaxPasienTerdaftar = noMaxPasienTerdaftar;
    }

    /**
     * The three fields declared here are the last three ints written to and read from the Parcel.
     */
    @SerializedName("NoAntrianMaxSudahDiperiksa")
    private int noAntreanMaxSudahDiperiksa;

    @SerializedName("JmlPasienSudahDiperiksa")
    private int jumlahPasienSudahDiperiksa;

    @SerializedName("NoMaxPasienTerdaftar")
    private int noMaxPasienTerdaftar;

    public int getQuotaBpjs() {
        return quotaBpjs;
    }

    public void setQuotaBpjs(int quotaBpjs) {
        this.quotaBpjs = quotaBpjs;
    }

    public String getStatusPraktek() {
        return statusPraktek;
    }

    public void setStatusPraktek(String statusPraktek) {
        this.statusPraktek = statusPraktek;
    }

    public String getKeteranganStatusPraktek() {
        return keteranganStatusPraktek;
    }

    public void setKeteranganStatusPraktek(String keteranganStatusPraktek) {
        this.keteranganStatusPraktek = keteranganStatusPraktek;
    }

    /**
     * The public no-arg constructor lets Gson and other code create an empty instance, filled
     * afterwards by reflection or setters; the protected constructor below is only for parcel
     * reads.
     */
    public JadwalPraktek() {

    }

    public String getPhotoDokter() {
        return photoDokter;
    }

    public void setPhotoDokter(String photoDokter) {
        this.photoDokter = photoDokter;
    }

    public void setNamaSection(String namaSection) {
        this.namaSection = namaSection;
    }

    public String getNamaSection() {
        return namaSection;
    }

    public void setWaktuID(int waktuID) {
        this.waktuID = waktuID;
    }

    public int getWaktuID() {
        return waktuID;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setFromJam(String fromJam) {
        this.fromJam = fromJam;
    }

    public String getFromJam() {
        return fromJam;
    }

    public void setSpesialisName(String spesialisName) {
        this.spesialisName = spesialisName;
    }

    public String getSpesialisName() {
        return spesialisName;
    }

    public void setNamaDOkter(String namaDOkter) {
        this.namaDOkter = namaDOkter;
    }

    public String getNamaDOkter() {
        return namaDOkter;
    }

    public void setToJam(String toJam) {
        this.toJam = toJam;
    }

    public String getToJam() {
        return toJam;
    }

    public void setDokterPenggantiID(String dokterPenggantiID) {
        this.dokterPenggantiID = dokterPenggantiID;
    }

    public String getDokterPenggantiID() {
        return dokterPenggantiID;
    }

    public void setDokterID(String dokterID) {
        this.dokterID = dokterID;
    }

    public String getDokterID() {
        return dokterID;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setPublishReservasiFromJam(String publishReservasiFromJam) {
        this.publishReservasiFromJam = publishReservasiFromJam;
    }

    public String getPublishReservasiFromJam() {
        return publishReservasiFromJam;
    }

    public void setNoAntrianSaatIni(int noAntrianSaatIni) {
        this.noAntrianSaatIni = noAntrianSaatIni;
    }

    public int getNoAntrianSaatIni() {
        return noAntrianSaatIni;
    }

    public void setQuotaAntrian(int quotaAntrian) {
        this.quotaAntrian = quotaAntrian;
    }

    public int getQuotaAntrian() {
        return quotaAntrian;
    }

    public void setPublishReservasiToJam(String publishReservasiToJam) {
        this.publishReservasiToJam = publishReservasiToJam;
    }

    public String getPublishReservasiToJam() {
        return publishReservasiToJam;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setNoRuang(String noRuang) {
        this.noRuang = noRuang;
    }

    public String getNoRuang() {
        return noRuang;
    }

    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }

    public String getSectionID() {
        return sectionID;
    }

    public void setJmlAntrian(int jmlAntrian) {
        this.jmlAntrian = jmlAntrian;
    }

    public int getJmlAntrian() {
        return jmlAntrian;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the Parcel format itself and is not declaration order; for example,
     * quotaBpjs is written right after quotaAntrian. The constructor below must mirror every call
     * here one for one, or each later read picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.namaSection);
        dest.writeInt(this.waktuID);
        // Parcel has no boolean primitive here, so each flag is stored as one byte: true becomes 1
        // and false becomes 0.
        dest.writeByte(this.cancel ? (byte) 1 : (byte) 0);
        dest.writeString(this.fromJam);
        dest.writeString(this.spesialisName);
        dest.writeString(this.namaDOkter);
        dest.writeString(this.toJam);
        dest.writeString(this.dokterPenggantiID);
        dest.writeString(this.dokterID);
        dest.writeByte(this.verified ? (byte) 1 : (byte) 0);
        dest.writeString(this.keterangan);
        dest.writeString(this.publishReservasiFromJam);
        dest.writeInt(this.noAntrianSaatIni);
        dest.writeInt(this.quotaAntrian);
        dest.writeInt(this.quotaBpjs);
        dest.writeString(this.publishReservasiToJam);
        dest.writeString(this.tanggal);
        dest.writeString(this.noRuang);
        dest.writeString(this.sectionID);
        dest.writeInt(this.jmlAntrian);
        dest.writeString(this.photoDokter);
        dest.writeString(this.statusPraktek);
        dest.writeString(this.keteranganStatusPraktek);
        // These three ints come last and must stay last in both halves, matching the reads at the
        // end of the Parcel constructor.
        dest.writeInt(this.noAntreanMaxSudahDiperiksa);
        dest.writeInt(this.jumlahPasienSudahDiperiksa);
        dest.writeInt(this.noMaxPasienTerdaftar);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Inserting or dropping one read
     * shifts every value after it; a string read where an int was written, for instance, corrupts
     * the rest of the object.
     */
    protected JadwalPraktek(Parcel in) {
        this.namaSection = in.readString();
        this.waktuID = in.readInt();
        // Any non-zero byte reads as true, so the 1 written for true comes back as true and 0 as
        // false.
        this.cancel = in.readByte() != 0;
        this.fromJam = in.readString();
        this.spesialisName = in.readString();
        this.namaDOkter = in.readString();
        this.toJam = in.readString();
        this.dokterPenggantiID = in.readString();
        this.dokterID = in.readString();
        this.verified = in.readByte() != 0;
        this.keterangan = in.readString();
        this.publishReservasiFromJam = in.readString();
        this.noAntrianSaatIni = in.readInt();
        this.quotaAntrian = in.readInt();
        this.quotaBpjs = in.readInt();
        this.publishReservasiToJam = in.readString();
        this.tanggal = in.readString();
        this.noRuang = in.readString();
        this.sectionID = in.readString();
        this.jmlAntrian = in.readInt();
        this.photoDokter = in.readString();
        this.statusPraktek = in.readString();
        this.keteranganStatusPraktek = in.readString();
        this.noAntreanMaxSudahDiperiksa = in.readInt();
        this.jumlahPasienSudahDiperiksa = in.readInt();
        this.noMaxPasienTerdaftar = in.readInt();
    }

    /**
     * Android looks up this public static final CREATOR field by name to rebuild instances from a
     * Parcel, so it must keep this name and modifiers.
     */
    public static final Creator<JadwalPraktek> CREATOR = new Creator<JadwalPraktek>() {
        @Override
        public JadwalPraktek createFromParcel(Parcel source) {
            return new JadwalPraktek(source);
        }

        @Override
        public JadwalPraktek[] newArray(int size) {
            return new JadwalPraktek[size];
        }
    };
}
