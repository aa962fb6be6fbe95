/*
 * One chat message as stored in Firebase Realtime Database, with fields for sender and receiver,
 * message content, timestamps and status flags. Fields are public and also have getters and
 * setters. The database mapper creates an instance through the no-arg constructor and fills it
 * from a snapshot. getWaktuTerkirimFirebase adds a server-timestamp placeholder alongside the
 * client-side waktuTerkirim value.
 */
package com.braronia.braronia.data.network.other;

import com.google.firebase.database.ServerValue;

import java.util.Map;

public class ChatMessage {

    public String pengirim;
    public String penerima;
    public String uidPengirim;
    public String uidPenerima;
    public String pesan;
    public String photoPengirim;
    public String photoPenerima;
    public long waktuTerkirim;
    /**
     * Not set by the full constructor, so it stays 0 until setWakterTerbaca is called or a stored
     * value is read.
     */
    public long wakterTerbaca;
    public boolean read;
    public String statusSession;
    public String uniqueKey;
    public String urlImageUploaded;
    public boolean deletedInOtherChat;
    public boolean terkirim;

    /**
     * Needed by the Realtime Database mapper, which creates the object empty and then fills its
     * properties from the snapshot.
     */
    public ChatMessage() {
    }

    /**
     * Takes every field except wakterTerbaca, in the order the fields are declared.
     */
    public ChatMessage(String pengirim, String penerima, String uidPengirim, String uidPenerima, String pesan, String photoPengirim, String photoPenerima, long waktuTerkirim, boolean read, String statusSession, String uniqueKey, String urlImageUploaded, boolean deletedInOtherChat, boolean terkirim) {
        this.pengirim = pengirim;
        this.penerima = penerima;
        this.uidPengirim = uidPengirim;
        this.uidPenerima = uidPenerima;
        this.pesan = pesan;
        this.photoPengirim = photoPengirim;
        this.photoPenerima = photoPenerima;
        this.waktuTerkirim = waktuTerkirim;
        this.read = read;
        this.statusSession = statusSession;
        this.uniqueKey = uniqueKey;
        this.urlImageUploaded = urlImageUploaded;
        this.deletedInOtherChat = deletedInOtherChat;
        this.terkirim = terkirim;
    }

    public boolean isTerkirim() {
        return terkirim;
    }

    public void setTerkirim(boolean terkirim) {
        this.terkirim = terkirim;
    }

    public boolean isDeletedInOtherChat() {
        return deletedInOtherChat;
    }

    public void setDeletedInOtherChat(boolean deletedInOtherChat) {
        // The value is not stored.
    }

    public String getStatusSession() {
        return statusSession;
    }

    public void setStatusSession(String statusSession) {
        this.statusSession = statusSession;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getPengirim() {
        return pengirim;
    }

    public void setPengirim(String pengirim) {
        this.pengirim = pengirim;
    }

    public String getPenerima() {
        return penerima;
    }

    public void setPenerima(String penerima) {
        this.penerima = penerima;
    }

    public String getUidPengirim() {
        return uidPengirim;
    }

    public void setUidPengirim(String uidPengirim) {
        this.uidPengirim = uidPengirim;
    }

    public String getUidPenerima() {
        return uidPenerima;
    }

    public void setUidPenerima(String uidPenerima) {
        this.uidPenerima = uidPenerima;
    }

    public String getPesan() {
        return pesan;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    public String getPhotoPengirim() {
        return photoPengirim;
    }

    public void setPhotoPengirim(String photoPengirim) {
        this.photoPengirim = photoPengirim;
    }

    public String getPhotoPenerima() {
        return photoPenerima;
    }

    public void setPhotoPenerima(String photoPenerima) {
        this.photoPenerima = photoPenerima;
    }

    /**
     * When the object is written, this getter serializes as the property waktuTerkirimFirebase
     * holding ServerValue.TIMESTAMP, which the server replaces with its own time in milliseconds.
     * The local waktuTerkirim is written as well, so both a client time and a server time end up
     * stored.
     */
    public Map<String, String> getWaktuTerkirimFirebase() {
        return ServerValue.TIMESTAMP;
    }

    public long getWaktuTerkirim() {
        return waktuTerkirim;
    }

    /**
     * Stores a caller-supplied time that has no link to the server timestamp produced by
     * getWaktuTerkirimFirebase.
     */
    public void setWaktuTerkirim(long time) {
        this.waktuTerkirim = time;
    }

    public long getWakterTerbaca() {
        return wakterTerbaca;
    }

    public void setWakterTerbaca(long wakterTerbaca) {
        this.wakterTerbaca = wakterTerbaca;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getUrlImageUploaded() {
        return urlImageUploaded;
    }

    public void setUrlImageUploaded(String urlImageUploaded) {
        this.urlImageUploaded = urlImageUploaded;
    }
}
