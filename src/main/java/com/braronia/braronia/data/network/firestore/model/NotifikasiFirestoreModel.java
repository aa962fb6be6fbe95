/*
 * Carries one notification's text, doctor details, a millisecond count and a read flag, and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the seven fields in exactly the same order and types, because a Parcel is read by
 * position. CREATOR is how the framework rebuilds instances. The public no-argument constructor
 * serves mapping from stored documents; the protected one is used only by CREATOR.
 */
package com.braronia.braronia.data.network.firestore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class NotifikasiFirestoreModel implements Parcelable {

    public static final String KEY_COLLECTION = "notifikasi";

    private String titleNotification;
    private String messageNotification;
    private String namaDokter;
    private String spesialisasi;
    private String urlPhotoDokter;
    private long currentTimeMillis;
    private boolean statusReadNotification;

    /**
     * Reads five strings, then a long, then a byte, in the order writeToParcel writes them.
     * Swapping, say, namaDokter and spesialisasi on only one side would silently exchange their
     * values instead of failing.
     */
    protected NotifikasiFirestoreModel(Parcel in) {
        titleNotification = in.readString();
        messageNotification = in.readString();
        namaDokter = in.readString();
        spesialisasi = in.readString();
        urlPhotoDokter = in.readString();
        currentTimeMillis = in.readLong();
        // Any non-zero byte reads as true, so the 1 written for true and the 0 for false
        // round-trip exactly.
        statusReadNotification = in.readByte() != 0;
    }

    public NotifikasiFirestoreModel() {
    }

    public String getTitleNotification() {
        return titleNotification;
    }

    public void setTitleNotification(String titleNotification) {
        this.titleNotification = titleNotification;
    }

    public String getMessageNotification() {
        return messageNotification;
    }

    public void setMessageNotification(String messageNotification) {
        this.messageNotification = messageNotification;
    }

    public boolean isStatusReadNotification() {
        return statusReadNotification;
    }

    public void setStatusReadNotification(boolean statusReadNotification) {
        this.statusReadNotification = statusReadNotification;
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

    public String getUrlPhotoDokter() {
        return urlPhotoDokter;
    }

    public void setUrlPhotoDokter(String urlPhotoDokter) {
        this.urlPhotoDokter = urlPhotoDokter;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titleNotification);
        dest.writeString(messageNotification);
        dest.writeString(namaDokter);
        dest.writeString(spesialisasi);
        dest.writeString(urlPhotoDokter);
        dest.writeLong(currentTimeMillis);
        // A Parcel has no boolean write in this form, so the flag goes out as one byte: 1 for
        // true, 0 for false.
        dest.writeByte((byte) (statusReadNotification ? 1 : 0));
    }

    /**
     * Android looks up a Parcelable's public static field by the exact name CREATOR, so this field
     * must keep that name and modifiers.
     */
    public static final Creator<NotifikasiFirestoreModel> CREATOR = new Creator<NotifikasiFirestoreModel>() {
        @Override
        public NotifikasiFirestoreModel createFromParcel(Parcel in) {
            return new NotifikasiFirestoreModel(in);
        }

        @Override
        public NotifikasiFirestoreModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null; callers fill the slots.
            return new NotifikasiFirestoreModel[size];
        }
    };
}
