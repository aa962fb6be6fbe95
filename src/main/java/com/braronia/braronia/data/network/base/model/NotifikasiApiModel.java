/*
 * Carries one notification record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. Two groups of fields coexist. Ten use capitalised JSON keys, from
 * WaktuDibaca to Lampiran. Six use camelCase keys, from currentTimeMillis to titleNotification.
 * Both groups go through the Parcel, but toString reports only the first group. Parceling depends
 * on writeToParcel and the protected Parcel constructor keeping the same field order.
 */
package com.braronia.braronia.data.network.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotifikasiApiModel implements Parcelable {

    /**
     * The capitalised keys from here down to Lampiran form the group that toString prints.
     */
    @SerializedName("WaktuDibaca")
    private String waktuDibaca;

    @SerializedName("Waktu")
    private String waktu;

    @SerializedName("UserIdBraroNia")
    private String userIdBraroNia;

    @SerializedName("NamaTipe")
    private String namaTipe;

    /**
     * Numeric id kept as an int; a missing key leaves it 0.
     */
    @SerializedName("IdNotifikasi")
    private int idNotifikasi;

    @SerializedName("Judul")
    private String judul;

    @SerializedName("Pesan")
    private String pesan;

    @SerializedName("Dibaca")
    private boolean dibaca;

    @SerializedName("TipeNotifikasi")
    private int tipeNotifikasi;

    @SerializedName("Lampiran")
    private String lampiran;

    /**
     * The only long field, parcelled with writeLong/readLong rather than writeInt so that
     * millisecond values beyond the int range survive the round trip.
     */
    @SerializedName("currentTimeMillis")
    private long currentTimeMillis;

    @SerializedName("messageNotification")
    private String messageNotification;

    @SerializedName("namaDokter")
    private String namaDokter;

    @SerializedName("spesialisasi")
    private String spesialisasi;

    /**
     * A second read flag kept apart from dibaca. Nothing in this class syncs the two, so each must
     * be set on its own.
     */
    @SerializedName("statusReadNotification")
    private boolean statusReadNotification;

    @SerializedName("titleNotification")
    private String titleNotification;

    public void setWaktuDibaca(String waktuDibaca) {
        this.waktuDibaca = waktuDibaca;
    }

    public String getWaktuDibaca() {
        return waktuDibaca;
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
    }

    public String getWaktu() {
        return waktu;
    }

    public void setUserIdBraroNia(String userIdBraroNia) {
        this.userIdBraroNia = userIdBraroNia;
    }

    public String getUserIdBraroNia() {
        return userIdBraroNia;
    }

    public void setNamaTipe(String namaTipe) {
        this.namaTipe = namaTipe;
    }

    public String getNamaTipe() {
        return namaTipe;
    }

    public void setIdNotifikasi(int idNotifikasi) {
        this.idNotifikasi = idNotifikasi;
    }

    public int getIdNotifikasi() {
        return idNotifikasi;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getJudul() {
        return judul;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    public String getPesan() {
        return pesan;
    }

    public void setDibaca(boolean dibaca) {
        this.dibaca = dibaca;
    }

    public boolean isDibaca() {
        return dibaca;
    }

    public void setTipeNotifikasi(int tipeNotifikasi) {
        this.tipeNotifikasi = tipeNotifikasi;
    }

    public int getTipeNotifikasi() {
        return tipeNotifikasi;
    }

    public void setLampiran(String lampiran) {
        this.lampiran = lampiran;
    }

    public String getLampiran() {
        return lampiran;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public String getMessageNotification() {
        return messageNotification;
    }

    public void setMessageNotification(String messageNotification) {
        this.messageNotification = messageNotification;
    }

    public String getNamaDokter() {
        return namaDokter;
    }

    public void setNamaDokter(String namaDokter) {
        this.namaDokter = namaDokter;
    }

    public String getSpesialisasi() {
        return spesialisasi;
    }

    public void setSpesialisasi(String spesialisasi) {
        this.spesialisasi = spesialisasi;
    }

    public boolean isStatusReadNotification() {
        return statusReadNotification;
    }

    public void setStatusReadNotification(boolean statusReadNotification) {
        this.statusReadNotification = statusReadNotification;
    }

    public String getTitleNotification() {
        return titleNotification;
    }

    public void setTitleNotification(String titleNotification) {
        this.titleNotification = titleNotification;
    }

    /**
     * Builds a debug string from the ten capitalised-key fields only; the six camelCase fields are
     * left out. Every value is wrapped in single quotes even when numeric or boolean, so
     * idNotifikasi 5 prints as idNotifikasi = '5', and a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "NotifikasiApiModel{" +
                        "waktuDibaca = '" + waktuDibaca + '\'' +
                        ",waktu = '" + waktu + '\'' +
                        ",userIdBraroNia = '" + userIdBraroNia + '\'' +
                        ",namaTipe = '" + namaTipe + '\'' +
                        ",idNotifikasi = '" + idNotifikasi + '\'' +
                        ",judul = '" + judul + '\'' +
                        ",pesan = '" + pesan + '\'' +
                        ",dibaca = '" + dibaca + '\'' +
                        ",tipeNotifikasi = '" + tipeNotifikasi + '\'' +
                        ",lampiran = '" + lampiran + '\'' +
                        "}";
    }

    /**
     * The public no-arg constructor is used for Gson and manual building; the protected one exists
     * only for parcel reads.
     */
    public NotifikasiApiModel() {
    }

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in declaration order: ints with writeInt, the long with writeLong, booleans as a 1/0
     * byte. The Parcel constructor relies on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.waktuDibaca);
        dest.writeString(this.waktu);
        dest.writeString(this.userIdBraroNia);
        dest.writeString(this.namaTipe);
        dest.writeInt(this.idNotifikasi);
        dest.writeString(this.judul);
        dest.writeString(this.pesan);
        dest.writeByte(this.dibaca ? (byte) 1 : (byte) 0);
        dest.writeInt(this.tipeNotifikasi);
        dest.writeString(this.lampiran);
        // currentTimeMillis must be written as a long, because the reader calls readLong at this
        // position; writing an int would misalign every later field.
        dest.writeLong(this.currentTimeMillis);
        dest.writeString(this.messageNotification);
        dest.writeString(this.namaDokter);
        dest.writeString(this.spesialisasi);
        dest.writeByte(this.statusReadNotification ? (byte) 1 : (byte) 0);
        dest.writeString(this.titleNotification);
    }

    /**
     * Mirrors writeToParcel read for read. A boolean comes back true for any non-zero byte.
     */
    protected NotifikasiApiModel(Parcel in) {
        this.waktuDibaca = in.readString();
        this.waktu = in.readString();
        this.userIdBraroNia = in.readString();
        this.namaTipe = in.readString();
        this.idNotifikasi = in.readInt();
        this.judul = in.readString();
        this.pesan = in.readString();
        this.dibaca = in.readByte() != 0;
        this.tipeNotifikasi = in.readInt();
        this.lampiran = in.readString();
        this.currentTimeMillis = in.readLong();
        this.messageNotification = in.readString();
        this.namaDokter = in.readString();
        this.spesialisasi = in.readString();
        this.statusReadNotification = in.readByte() != 0;
        this.titleNotification = in.readString();
    }

    /**
     * Android needs a public static final field named CREATOR to rebuild this type from a Parcel.
     */
    public static final Creator<NotifikasiApiModel> CREATOR = new Creator<NotifikasiApiModel>() {
        @Override
        public NotifikasiApiModel createFromParcel(Parcel source) {
            return new NotifikasiApiModel(source);
        }

        @Override
        public NotifikasiApiModel[] newArray(int size) {
            return new NotifikasiApiModel[size];
        }
    };
}
