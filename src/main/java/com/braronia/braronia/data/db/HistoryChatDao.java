/*
 * Declares Room queries for the historychats table: a bulk insert that replaces on conflict, two
 * updates keyed by uid, a counter-only update, a full read and two deletes. The write methods are
 * void and run synchronously on the calling thread. Only the full read returns a lazy Single.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.braronia.braronia.data.network.other.HistoryChat;

import io.reactivex.Single;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface HistoryChatDao {

    /**
     * A row whose key conflicts with an incoming one is replaced by it, so re-inserting a chat
     * overwrites all of its columns.
     */
    @Insert(onConflict = REPLACE)
    void insertDataHistoryChat(List<HistoryChat> historyChatList);

    /**
     * Leaves last_message, receiver name, photo url, session timer and test key untouched. Use the
     * LastMessage variant when the preview text changes as well.
     */
    @Query("UPDATE historychats SET status_message=:status, unread_message= :counterUnread," +
            " sender_receiver= :senderOrReceiver, timestamp_chat= :timeStamp, unique_key= :uniqueKey WHERE uid= :uid")
    void updateHistoryChat(String status, String uid, String senderOrReceiver, int counterUnread,
                           long timeStamp, String uniqueKey);

    @Query("UPDATE historychats SET last_message=:lastMessage, status_message=:status, unread_message= :counterUnread," +
            " sender_receiver= :senderOrReceiver, timestamp_chat= :timeStamp, unique_key= :uniqueKey WHERE uid= :uid")
    void updateHistoryChatLastMessage(String lastMessage, String status, String uid, String senderOrReceiver,
                           int counterUnread, long timeStamp, String uniqueKey);

    /**
     * Touches only the unread counter of rows that have this uid.
     */
    @Query("UPDATE historychats SET unread_message= :counter WHERE uid= :uid")
    void updateCounterUnRead(int counter, String uid);

    @Query("SELECT * FROM historychats")
    Single<List<HistoryChat>> getAllHistoryChat();

    @Query("DELETE FROM historychats WHERE uid=:uid")
    void deleteHistoryChat(String uid);

    @Query("DELETE FROM historychats")
    void deleteAllHistoryChat();
}
