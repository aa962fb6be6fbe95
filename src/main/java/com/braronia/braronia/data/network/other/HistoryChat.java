/*
 * One row per uid in a local Room table, holding the last message, an unread count, a timestamp
 * and several status strings. Each private field maps to a column whose name differs from the
 * field name, and Room reads and writes it through the matching getter and setter. The class also
 * carries Firebase's IgnoreExtraProperties, so the same shape can be read from Realtime Database
 * snapshots that contain more keys.
 */
package com.braronia.braronia.data.network.other;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@Entity(tableName = HistoryChat.HISTORY_CHAT)
public class HistoryChat {
 /**
  * Referenced by the Entity annotation, so the table name lives in one place; changing it changes
  * the database schema.
  */
 public static final String HISTORY_CHAT = "historychats";

    /**
     * SQL sees the ColumnInfo names, not the field names. Renaming a field keeps its column, but
     * renaming a name here changes the schema.
     */
    @ColumnInfo(name = "test_key")
    private String testKey;

    @ColumnInfo(name = "unique_key")
    private String uniqueKey;

    @ColumnInfo(name = "session_timer")
    private String sessionTimer;

    /**
     * A primitive long, so a row built without setTimeStamp stores 0.
     */
    @ColumnInfo(name = "timestamp_chat")
    private long timeStamp;

    @ColumnInfo(name = "sender_receiver")
    private String statusSenderOrReceiver;

    /**
     * A primitive int counter, so it is 0 until set.
     */
    @ColumnInfo(name = "unread_message")
    private int unreadMessage;

    @ColumnInfo(name = "status_message")
    private String statusReadmessage;

    /**
     * uid is the primary key and must be non-null, so a row without a uid cannot be stored and no
     * two rows can share one uid.
     */
    @ColumnInfo(name = "uid")
    @PrimaryKey
    @NonNull
    private String uid;

    @ColumnInfo(name = "url_info_receiver")
    private String urlPhotoReceiver;

    @ColumnInfo(name = "receiver_name")
    private String receiverName;

    @ColumnInfo(name = "last_message")
    private String lastMessage;

    public String getTestKey() {
        return testKey;
    }

    public void setTestKey(String testKey) {
        this.testKey = testKey;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getSessionTimer() {
        return sessionTimer;
    }

    public void setSessionTimer(String sessionTimer) {
        this.sessionTimer = sessionTimer;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getStatusSenderOrReceiver() {
        return statusSenderOrReceiver;
    }

    public void setStatusSenderOrReceiver(String statusSenderOrReceiver) {
        this.statusSenderOrReceiver = statusSenderOrReceiver;
    }

    public int getUnreadMessage() {
        return unreadMessage;
    }

    public void setUnreadMessage(int unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    public String getStatusReadmessage() {
        return statusReadmessage;
    }

    public void setStatusReadmessage(String statusReadmessage) {
        this.statusReadmessage = statusReadmessage;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUrlPhotoReceiver() {
        return urlPhotoReceiver;
    }

    public void setUrlPhotoReceiver(String urlPhotoReceiver) {
        this.urlPhotoReceiver = urlPhotoReceiver;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }
}
