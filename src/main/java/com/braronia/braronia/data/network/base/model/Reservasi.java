/*
 * Holds one reservation record as it arrives from the server as JSON, is stored in a local table
 * and is passed between Android components. Gson fills the fields by their @SerializedName keys.
 * Room stores each field as a column of table "data" keyed by noReservasi. Firestore maps it by
 * its bean properties and skips unknown document fields. writeToParcel and the Parcel constructor
 * copy every field in one shared order, and instances sort by their jam string through compareTo.
 * The accessors are plain get/set pairs with no checks, so any value, null included, is stored as
 * given.
 */
package com.braronia.braronia.data.network.base.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Firestore skips document fields that have no matching property here instead of warning about
 * them; the Room table name below is the same string as KEY_COLLECTION.
 */
@IgnoreExtraProperties
@Entity(tableName = "data")
public class Reservasi implements Parcelable, Comparable<Reservasi> {

    public static final String KEY_COLLECTION = "data";
    /**
     * Equals the Java property name untukTanggal (from getUntukTanggal), not the Gson key
     * "UntukTanggal", so it matches lookups by property name and does not match the raw JSON key.
     */
    public static final String KEY_UNTUK_TANGGAL = "untukTanggal";

    /**
     * Gson matches these keys case-sensitively, so each string must match the server spelling
     * exactly. A key missing from the JSON leaves the field at its Java default: null for strings,
     * 0 for numbers, false for booleans.
     */
    @SerializedName("StatusPeriksa")
    private String statusPeriksa;

    @SerializedName("Nama")
    private String nama;

    @SerializedName("WaktuID")
    private int waktuID;

    @SerializedName("MobileUserId")
    private String mobileUserId;

    @SerializedName("UntukTanggal")
    private String untukTanggal;

    @SerializedName("NRM")
    private String nRM;

    /**
     * The key and the field both spell the name with a capital O, so the accessors are
     * getNamaDOkter and setNamaDOkter.
     */
    @SerializedName("NamaDOkter")
    private String namaDOkter;

    @SerializedName("BraroNiaUserId")
    private String braroNiaUserId;

    @SerializedName("NoReg")
    private String noReg;

    @SerializedName("DokterID")
    private String dokterID;

    @SerializedName("StatusResep")
    private String statusResep;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("TanggalLahir")
    private String tanggalLahir;

    /**
     * Bound to the JSON key "NilaiBayar" although the field name differs. As a double it is copied
     * with writeDouble and readDouble in the Parcel methods.
     */
    @SerializedName("NilaiBayar")
    private double jumlahYangDibayarkan;

    @SerializedName("NoBuktiPembayaran")
    private String noBuktiPembayaran;

    @SerializedName("NoAntrianSaatIni")
    private int noAntrianSaatIni;

    @SerializedName("SectionName")
    private String sectionName;

    @SerializedName("Tanggal")
    private String tanggal;

    @SerializedName("NoRuang")
    private String noRuang;

    @SerializedName("Alamat")
    private String alamat;

    /**
     * Reached through two accessor pairs, getNRMAKUN/setNRMAKUN and getnRMAKUN/setnRMAKUN, which
     * all touch this single field.
     */
    @SerializedName("NRM_AKUN")
    private String nRMAKUN;

    @SerializedName("NoAntrianTerakhir")
    private int noAntrianTerakhir;

    @SerializedName("UntukDokterID")
    private String untukDokterID;

    @SerializedName("NoUrut")
    private int noUrut;

    @SerializedName("StatusPraktek")
    private String statusPraktek;

    @SerializedName("JenisKerjasamaID")
    private int jenisKerjasamaID;

    @SerializedName("UntukSectionID")
    private String untukSectionID;

    @SerializedName("KeteranganStatusPraktek")
    private String keteranganStatusPraktek;

    /**
     * Booleans such as this one travel through the Parcel as one byte each, because the writer
     * emits 1 or 0 rather than a boolean.
     */
    @SerializedName("Batal")
    private boolean batal;

    @SerializedName("KeteranganBatal")
    private String keteranganBatal;

    @SerializedName("StatusBayar")
    private String statusBayar;

    @SerializedName("Keterangan")
    private String keterangan;

    @SerializedName("Jam")
    private String jam;

    @SerializedName("Registrasi")
    private boolean registrasi;

    @SerializedName("QuotaAntrian")
    private int quotaAntrian;

    @SerializedName("BraroNiaRelasiId")
    private String braroNiaRelasiId;

    @SerializedName("UntukHari")
    private String untukHari;

    @SerializedName("JmlAntrian")
    private int jmlAntrian;

    @SerializedName("PenanggungHubungan")
    private String penanggungHubungan;

    @SerializedName("Memo")
    private String memo;

    /**
     * The JSON key is the shortened "MobileTglLahirPasien", while the field and accessors use the
     * longer mobileTanggalLahirPasien.
     */
    @SerializedName("MobileTglLahirPasien")
    private String mobileTanggalLahirPasien;

    @SerializedName("MobileKeteranganNRM")
    private String mobileKeteranganNRM;

    @SerializedName("MobileKeteranganNoAnggota")
    private String mobileKeteranganNoAnggota;

    @SerializedName("MobileKeteranganNoRujukan")
    private String mobileKeteranganNoRujukan;

    @SerializedName("MobileKeteranganKerjasama")
    private String mobileKeteranganKerjasama;

    @SerializedName("MobileKeteranganPasienBaru")
    private boolean mobileKeteranganPasienBaru;

    /**
     * The accessors here come before their field's declaration; Java resolves fields regardless of
     * position, so this order has no effect.
     */
    public int getJumlahPasienSudahDiperiksa() {
        return jumlahPasienSudahDiperiksa;
    }

    public void setJumlahPasienSudahDiperiksa(int jumlahPasienSudahDiperiksa) {
        this.jumlahPasienSudahDiperiksa = jumlahPasienSudahDiperiksa;
    }

    /**
     * The JSON key "JmlPasienSudahDiperiksa" differs from the field name
     * jumlahPasienSudahDiperiksa.
     */
    @SerializedName("JmlPasienSudahDiperiksa")
    private int jumlahPasienSudahDiperiksa;

    public int getNoMaxPasienTerdaftar() {
        return noMaxPasienTerdaftar;
    }

    public void setNoMaxPasienTerdaftar(int noMaxPasienTerdaftar) {
        this.noMaxPasienTerdaftar = noMaxPasienTerdaftar;
    }

    @SerializedName("NoMaxPasienTerdaftar")
    private int noMaxPasienTerdaftar;

    public boolean isMobileNotifikasiAktif() {
        return mobileNotifikasiAktif;
    }

    public void setMobileNotifikasiAktif(boolean mobileNotifikasiAktif) {
        this.mobileNotifikasiAktif = mobileNotifikasiAktif;
    }

    @SerializedName("MobileNotifikasiAktif")
    private boolean mobileNotifikasiAktif;

    @Exclude
    @PrimaryKey
    @SerializedName("NoReservasi")
    @NonNull
    private String noReservasi;

    private String namaFaskes;

    private String pasienId;

    private String namaPasien;

    /**
     * Reads the same nRM field as getNRM; setnRM and setNRM likewise write the same field, so
     * either pair can be used.
     */
    public String getnRM() {
        return nRM;
    }

    public void setnRM(String nRM) {
        this.nRM = nRM;
    }

    public String getnRMAKUN() {
        return nRMAKUN;
    }

    public void setnRMAKUN(String nRMAKUN) {
        this.nRMAKUN = nRMAKUN;
    }

    public String getMobileTanggalLahirPasien() {
        return mobileTanggalLahirPasien;
    }

    public void setMobileTanggalLahirPasien(String mobileTanggalLahirPasien) {
        this.mobileTanggalLahirPasien = mobileTanggalLahirPasien;
    }

    public String getMobileKeteranganNRM() {
        return mobileKeteranganNRM;
    }

    public void setMobileKeteranganNRM(String mobileKeteranganNRM) {
        this.mobileKeteranganNRM = mobileKeteranganNRM;
    }

    public String getMobileKeteranganNoAnggota() {
        return mobileKeteranganNoAnggota;
    }

    public void setMobileKeteranganNoAnggota(String mobileKeteranganNoAnggota) {
        this.mobileKeteranganNoAnggota = mobileKeteranganNoAnggota;
    }

    public String getMobileKeteranganNoRujukan() {
        return mobileKeteranganNoRujukan;
    }

    public void setMobileKeteranganNoRujukan(String mobileKeteranganNoRujukan) {
        this.mobileKeteranganNoRujukan = mobileKeteranganNoRujukan;
    }

    public String getMobileKeteranganKerjasama() {
        return mobileKeteranganKerjasama;
    }

    public void setMobileKeteranganKerjasama(String mobileKeteranganKerjasama) {
        this.mobileKeteranganKerjasama = mobileKeteranganKerjasama;
    }

    public boolean isMobileKeteranganPasienBaru() {
        return mobileKeteranganPasienBaru;
    }

    public void setMobileKeteranganPasienBaru(boolean mobileKeteranganPasienBaru) {
        this.mobileKeteranganPasienBaru = mobileKeteranganPasienBaru;
    }

    public String getNamaPasien() {
        return namaPasien;
    }

    public void setNamaPasien(String namaPasien) {
        this.namaPasien = namaPasien;
    }

    public String getNamaFaskes() {
        return namaFaskes;
    }

    public void setNamaFaskes(String namaFaskes) {
        this.namaFaskes = namaFaskes;
    }

    public String getPasienId() {
        return pasienId;
    }

    public void setPasienId(String pasienId) {
        this.pasienId = pasienId;
    }

    public String getKeteranganBatal() {
        return keteranganBatal;
    }

    public void setKeteranganBatal(String keteranganBatal) {
        this.keteranganBatal = keteranganBatal;
    }

    public double getJumlahYangDibayarkan() {
        return jumlahYangDibayarkan;
    }

    public void setJumlahYangDibayarkan(double jumlahYangDibayarkan) {
        this.jumlahYangDibayarkan = jumlahYangDibayarkan;
    }

    public String getNoBuktiPembayaran() {
        return noBuktiPembayaran;
    }

    public void setNoBuktiPembayaran(String noBuktiPembayaran) {
        this.noBuktiPembayaran = noBuktiPembayaran;
    }

    public void setStatusPeriksa(String statusPeriksa) {
        this.statusPeriksa = statusPeriksa;
    }

    public String getStatusPeriksa() {
        return statusPeriksa;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNama() {
        return nama;
    }

    public void setWaktuID(int waktuID) {
        this.waktuID = waktuID;
    }

    public int getWaktuID() {
        return waktuID;
    }

    public void setMobileUserId(String mobileUserId) {
        this.mobileUserId = mobileUserId;
    }

    public String getMobileUserId() {
        return mobileUserId;
    }

    public void setUntukTanggal(String untukTanggal) {
        this.untukTanggal = untukTanggal;
    }

    public String getUntukTanggal() {
        return untukTanggal;
    }

    public void setNRM(String nRM) {
        this.nRM = nRM;
    }

    public String getNRM() {
        return nRM;
    }

    public void setNamaDOkter(String namaDOkter) {
        this.namaDOkter = namaDOkter;
    }

    public String getNamaDOkter() {
        return namaDOkter;
    }

    public void setBraroNiaUserId(String braroNiaUserId) {
        this.braroNiaUserId = braroNiaUserId;
    }

    public String getBraroNiaUserId() {
        return braroNiaUserId;
    }

    public void setNoReg(String noReg) {
        this.noReg = noReg;
    }

    public String getNoReg() {
        return noReg;
    }

    public void setDokterID(String dokterID) {
        this.dokterID = dokterID;
    }

    public String getDokterID() {
        return dokterID;
    }

    public void setStatusResep(String statusResep) {
        this.statusResep = statusResep;
    }

    public String getStatusResep() {
        return statusResep;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setTanggalLahir(String tanggalLahir) {
        this.tanggalLahir = tanggalLahir;
    }

    public String getTanggalLahir() {
        return tanggalLahir;
    }

    public void setNoAntrianSaatIni(int noAntrianSaatIni) {
        this.noAntrianSaatIni = noAntrianSaatIni;
    }

    public int getNoAntrianSaatIni() {
        return noAntrianSaatIni;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionName() {
        return sectionName;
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

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setNRMAKUN(String nRMAKUN) {
        this.nRMAKUN = nRMAKUN;
    }

    public String getNRMAKUN() {
        return nRMAKUN;
    }

    public void setNoAntrianTerakhir(int noAntrianTerakhir) {
        this.noAntrianTerakhir = noAntrianTerakhir;
    }

    public int getNoAntrianTerakhir() {
        return noAntrianTerakhir;
    }

    public void setNoReservasi(String noReservasi) {
        this.noReservasi = noReservasi;
    }

    public String getNoReservasi() {
        return noReservasi;
    }

    public void setUntukDokterID(String untukDokterID) {
        this.untukDokterID = untukDokterID;
    }

    public String getUntukDokterID() {
        return untukDokterID;
    }

    public void setNoUrut(int noUrut) {
        this.noUrut = noUrut;
    }

    public int getNoUrut() {
        return noUrut;
    }

    public void setStatusPraktek(String statusPraktek) {
        this.statusPraktek = statusPraktek;
    }

    public String getStatusPraktek() {
        return statusPraktek;
    }

    public void setJenisKerjasamaID(int jenisKerjasamaID) {
        this.jenisKerjasamaID = jenisKerjasamaID;
    }

    public int getJenisKerjasamaID() {
        return jenisKerjasamaID;
    }

    public void setUntukSectionID(String untukSectionID) {
        this.untukSectionID = untukSectionID;
    }

    public String getUntukSectionID() {
        return untukSectionID;
    }

    public void setKeteranganStatusPraktek(String keteranganStatusPraktek) {
        this.keteranganStatusPraktek = keteranganStatusPraktek;
    }

    public String getKeteranganStatusPraktek() {
        return keteranganStatusPraktek;
    }

    public void setBatal(boolean batal) {
        this.batal = batal;
    }

    public boolean isBatal() {
        return batal;
    }

    public void setStatusBayar(String statusBayar) {
        this.statusBayar = statusBayar;
    }

    public String getStatusBayar() {
        return statusBayar;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setJam(String jam) {
        this.jam = jam;
    }

    public String getJam() {
        return jam;
    }

    public void setRegistrasi(boolean registrasi) {
        this.registrasi = registrasi;
    }

    public boolean isRegistrasi() {
        return registrasi;
    }

    public void setQuotaAntrian(int quotaAntrian) {
        this.quotaAntrian = quotaAntrian;
    }

    public int getQuotaAntrian() {
        return quotaAntrian;
    }

    public void setBraroNiaRelasiId(String braroNiaRelasiId) {
        this.braroNiaRelasiId = braroNiaRelasiId;
    }

    public String getBraroNiaRelasiId() {
        return braroNiaRelasiId;
    }

    public void setUntukHari(String untukHari) {
        this.untukHari = untukHari;
    }

    public String getUntukHari() {
        return untukHari;
    }

    public void setJmlAntrian(int jmlAntrian) {
        this.jmlAntrian = jmlAntrian;
    }

    public int getJmlAntrian() {
        return jmlAntrian;
    }

    public void setPenanggungHubungan(String penanggungHubungan) {
        this.penanggungHubungan = penanggungHubungan;
    }

    public String getPenanggungHubungan() {
        return penanggungHubungan;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * Returns 0 because the parcel carries only strings and primitives and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in Reservasi(Parcel) exactly. Parcel values
     * carry no names, so a field added or moved in only one of the two methods shifts every later
     * value into the wrong field or the wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // noReservasi goes first, and the constructor reads it first.
        dest.writeString(this.noReservasi);
        dest.writeString(this.statusPeriksa);
        dest.writeString(this.nama);
        dest.writeInt(this.waktuID);
        dest.writeString(this.mobileUserId);
        dest.writeString(this.untukTanggal);
        dest.writeString(this.nRM);
        dest.writeString(this.namaDOkter);
        dest.writeString(this.braroNiaUserId);
        dest.writeString(this.noReg);
        dest.writeString(this.dokterID);
        dest.writeString(this.statusResep);
        dest.writeString(this.phone);
        dest.writeString(this.tanggalLahir);
        // One double slot; the constructor's readDouble at the same position must stay paired with
        // it.
        dest.writeDouble(this.jumlahYangDibayarkan);
        dest.writeString(this.noBuktiPembayaran);
        dest.writeInt(this.noAntrianSaatIni);
        dest.writeString(this.sectionName);
        dest.writeString(this.tanggal);
        dest.writeString(this.noRuang);
        dest.writeString(this.alamat);
        dest.writeString(this.nRMAKUN);
        dest.writeInt(this.noAntrianTerakhir);
        dest.writeString(this.untukDokterID);
        dest.writeInt(this.noUrut);
        dest.writeString(this.statusPraktek);
        dest.writeInt(this.jenisKerjasamaID);
        dest.writeString(this.untukSectionID);
        dest.writeString(this.keteranganStatusPraktek);
        // Stored as one byte: true writes 1 and false writes 0. The reader turns any nonzero byte
        // back into true.
        dest.writeByte(this.batal ? (byte) 1 : (byte) 0);
        dest.writeString(this.keteranganBatal);
        dest.writeString(this.statusBayar);
        dest.writeString(this.keterangan);
        dest.writeString(this.jam);
        dest.writeByte(this.registrasi ? (byte) 1 : (byte) 0);
        dest.writeInt(this.quotaAntrian);
        dest.writeString(this.braroNiaRelasiId);
        dest.writeString(this.untukHari);
        dest.writeInt(this.jmlAntrian);
        dest.writeString(this.penanggungHubungan);
        dest.writeString(this.memo);
        dest.writeString(this.mobileTanggalLahirPasien);
        dest.writeString(this.mobileKeteranganNRM);
        dest.writeString(this.mobileKeteranganNoAnggota);
        dest.writeString(this.mobileKeteranganNoRujukan);
        dest.writeString(this.mobileKeteranganKerjasama);
        dest.writeByte(this.mobileKeteranganPasienBaru ? (byte) 1 : (byte) 0);
        dest.writeInt(this.jumlahPasienSudahDiperiksa);
        dest.writeInt(this.noMaxPasienTerdaftar);
        dest.writeByte(this.mobileNotifikasiAktif ? (byte) 1 : (byte) 0);
        // These three fields, which have no JSON key, are written last; the constructor reads them
        // in the same final order.
        dest.writeString(this.namaFaskes);
        dest.writeString(this.pasienId);
        dest.writeString(this.namaPasien);
    }

    /**
     * Public no-arg constructor, used when Gson, Room or Firestore build an instance before
     * filling its fields. Every field starts at its Java default.
     */
    public Reservasi() {
    }

    /**
     * Rebuilds an instance by reading the values in exactly the order writeToParcel wrote them. It
     * is protected, so outside code reaches it through CREATOR.
     */
    protected Reservasi(Parcel in) {
        this.noReservasi = in.readString();
        this.statusPeriksa = in.readString();
        this.nama = in.readString();
        this.waktuID = in.readInt();
        this.mobileUserId = in.readString();
        this.untukTanggal = in.readString();
        this.nRM = in.readString();
        this.namaDOkter = in.readString();
        this.braroNiaUserId = in.readString();
        this.noReg = in.readString();
        this.dokterID = in.readString();
        this.statusResep = in.readString();
        this.phone = in.readString();
        this.tanggalLahir = in.readString();
        // A double is read here to match the writeDouble at the same position in writeToParcel.
        this.jumlahYangDibayarkan = in.readDouble();
        this.noBuktiPembayaran = in.readString();
        this.noAntrianSaatIni = in.readInt();
        this.sectionName = in.readString();
        this.tanggal = in.readString();
        this.noRuang = in.readString();
        this.alamat = in.readString();
        this.nRMAKUN = in.readString();
        this.noAntrianTerakhir = in.readInt();
        this.untukDokterID = in.readString();
        this.noUrut = in.readInt();
        this.statusPraktek = in.readString();
        this.jenisKerjasamaID = in.readInt();
        this.untukSectionID = in.readString();
        this.keteranganStatusPraktek = in.readString();
        // Any nonzero byte means true, matching the 1/0 encoding written for batal.
        this.batal = in.readByte() != 0;
        this.keteranganBatal = in.readString();
        this.statusBayar = in.readString();
        this.keterangan = in.readString();
        this.jam = in.readString();
        this.registrasi = in.readByte() != 0;
        this.quotaAntrian = in.readInt();
        this.braroNiaRelasiId = in.readString();
        this.untukHari = in.readString();
        this.jmlAntrian = in.readInt();
        this.penanggungHubungan = in.readString();
        this.memo = in.readString();
        this.mobileTanggalLahirPasien = in.readString();
        this.mobileKeteranganNRM = in.readString();
        this.mobileKeteranganNoAnggota = in.readString();
        this.mobileKeteranganNoRujukan = in.readString();
        this.mobileKeteranganKerjasama = in.readString();
        this.mobileKeteranganPasienBaru = in.readByte() != 0;
        this.jumlahPasienSudahDiperiksa = in.readInt();
        this.noMaxPasienTerdaftar = in.readInt();
        this.mobileNotifikasiAktif = in.readByte() != 0;
        this.namaFaskes = in.readString();
        this.pasienId = in.readString();
        this.namaPasien = in.readString();
    }

    /**
     * Orders reservations only by their jam strings; no other field takes part, so two
     * reservations at the same jam compare as 0.
     */
    @Override
    public int compareTo(@NonNull Reservasi reservasi) {
        // String.compareTo is lexicographic, so times order by clock only when they have the same
        // width: "08:30" sorts before "10:00", but "9:00" sorts after "10:00" because '9' is
        // greater than '1'. This side's jam must be non-null, because getJam().compareTo on null
        // throws NullPointerException, and a null argument throws as well.
        return getJam().compareTo(reservasi.getJam());
    }

    /**
     * Android finds this static field by the exact name CREATOR when it unparcels a Reservasi, so
     * the name must stay.
     */
    public static final Creator<Reservasi> CREATOR = new Creator<Reservasi>() {
        @Override
        public Reservasi createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which keeps the read order in a single place.
            return new Reservasi(source);
        }

        @Override
        public Reservasi[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new Reservasi[size];
        }
    };
}
