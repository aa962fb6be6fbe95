/*
 * Implements HistoryChatDao against SQLite through Room's statement helpers. The constructor
 * prepares one insertion adapter and five shared statements. Each write method acquires its
 * statement, binds parameters in placeholder order, executes inside a transaction and releases the
 * statement in finally. The read builds a RoomSQLiteQuery up front but runs it only when the
 * returned Single is subscribed, mapping every cursor row into a HistoryChat.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.braronia.braronia.data.network.other.HistoryChat;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class HistoryChatDao_Impl implements HistoryChatDao {
  /**
   * The database used for transactions and queries. Every prepared statement below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Binds each HistoryChat of a list into the eleven-column INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHistoryChat;

  /**
   * Shared statements are compiled once and reused. The acquire/release pair in each method keeps
   * two callers from binding the same instance at the same time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHistoryChat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHistoryChatLastMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCounterUnRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryChat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistoryChat;

  public HistoryChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryChat = new EntityInsertionAdapter<HistoryChat>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: uid is 1 and test_key is 11. Adding
        // a column means updating both this list and every index.
        return "INSERT OR REPLACE INTO `historychats`(`uid`,`url_info_receiver`,`receiver_name`,`last_message`,`status_message`,`unread_message`,`sender_receiver`,`session_timer`,`timestamp_chat`,`unique_key`,`test_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryChat value) {
        // Nullable strings are bound as SQL NULL rather than passing null to bindString.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getUrlPhotoReceiver() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlPhotoReceiver());
        }
        if (value.getReceiverName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReceiverName());
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastMessage());
        }
        if (value.getStatusReadmessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusReadmessage());
        }
        // The unread count (int) and timestamp (long) are primitives, so they are bound directly
        // without a null check.
        stmt.bindLong(6, value.getUnreadMessage());
        if (value.getStatusSenderOrReceiver() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatusSenderOrReceiver());
        }
        if (value.getSessionTimer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSessionTimer());
        }
        stmt.bindLong(9, value.getTimeStamp());
        if (value.getUniqueKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUniqueKey());
        }
        if (value.getTestKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTestKey());
        }
      }
    };
    // Placeholders are numbered in the order they appear in this SQL, not in the order of the DAO
    // method's parameters.
    this.__preparedStmtOfUpdateHistoryChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE historychats SET status_message=?, unread_message= ?, sender_receiver= ?, timestamp_chat= ?, unique_key= ? WHERE uid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHistoryChatLastMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE historychats SET last_message=?, status_message=?, unread_message= ?, sender_receiver= ?, timestamp_chat= ?, unique_key= ? WHERE uid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCounterUnRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE historychats SET unread_message= ? WHERE uid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistoryChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM historychats WHERE uid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHistoryChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM historychats";
        return _query;
      }
    };
  }

  @Override
  public void insertDataHistoryChat(List<HistoryChat> historyChatList) {
    // The whole list is written in one transaction. If any bind or insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryChat.insert(historyChatList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHistoryChat(String status, String uid, String senderOrReceiver,
      int counterUnread, long timeStamp, String uniqueKey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistoryChat.acquire();
    __db.beginTransaction();
    try {
      // uid is the method's second parameter but the sixth placeholder, because WHERE uid comes
      // last in the SQL. The mapping is status→1, counterUnread→2, senderOrReceiver→3,
      // timeStamp→4, uniqueKey→5, uid→6.
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, counterUnread);
      _argIndex = 3;
      if (senderOrReceiver == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, senderOrReceiver);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, timeStamp);
      _argIndex = 5;
      if (uniqueKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uniqueKey);
      }
      _argIndex = 6;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      // The affected-row count is discarded, so a uid with no matching row changes nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Release runs after the transaction ends, even on failure, so the shared statement can be
      // reused.
      __db.endTransaction();
      __preparedStmtOfUpdateHistoryChat.release(_stmt);
    }
  }

  @Override
  public void updateHistoryChatLastMessage(String lastMessage, String status, String uid,
      String senderOrReceiver, int counterUnread, long timeStamp, String uniqueKey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistoryChatLastMessage.acquire();
    __db.beginTransaction();
    try {
      // Same scheme as updateHistoryChat with last_message placed first: lastMessage→1 through
      // uid→7.
      int _argIndex = 1;
      if (lastMessage == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lastMessage);
      }
      _argIndex = 2;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, counterUnread);
      _argIndex = 4;
      if (senderOrReceiver == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, senderOrReceiver);
      }
      _argIndex = 5;
      _stmt.bindLong(_argIndex, timeStamp);
      _argIndex = 6;
      if (uniqueKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uniqueKey);
      }
      _argIndex = 7;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHistoryChatLastMessage.release(_stmt);
    }
  }

  @Override
  public void updateCounterUnRead(int counter, String uid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCounterUnRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // counter→1, uid→2.
      _stmt.bindLong(_argIndex, counter);
      _argIndex = 2;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCounterUnRead.release(_stmt);
    }
  }

  @Override
  public void deleteHistoryChat(String uid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryChat.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null uid binds NULL, and uid=NULL is never true in SQL, so no row is deleted.
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryChat.release(_stmt);
    }
  }

  @Override
  public void deleteAllHistoryChat() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistoryChat.acquire();
    __db.beginTransaction();
    try {
      // There are no parameters to bind, and every row is deleted in one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHistoryChat.release(_stmt);
    }
  }

  @Override
  public Single<List<HistoryChat>> getAllHistoryChat() {
    final String _sql = "SELECT * FROM historychats";
    // Takes zero bind arguments. The query object is created now but executed only inside call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<HistoryChat>>() {
      @Override
      public List<HistoryChat> call() throws Exception {
        // Runs on the subscribing thread, again on every subscription to the Single.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once before the loop. A missing column throws
          // rather than reading the wrong data.
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          final int _cursorIndexOfUrlPhotoReceiver = _cursor.getColumnIndexOrThrow("url_info_receiver");
          final int _cursorIndexOfReceiverName = _cursor.getColumnIndexOrThrow("receiver_name");
          final int _cursorIndexOfLastMessage = _cursor.getColumnIndexOrThrow("last_message");
          final int _cursorIndexOfStatusReadmessage = _cursor.getColumnIndexOrThrow("status_message");
          final int _cursorIndexOfUnreadMessage = _cursor.getColumnIndexOrThrow("unread_message");
          final int _cursorIndexOfStatusSenderOrReceiver = _cursor.getColumnIndexOrThrow("sender_receiver");
          final int _cursorIndexOfSessionTimer = _cursor.getColumnIndexOrThrow("session_timer");
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timestamp_chat");
          final int _cursorIndexOfUniqueKey = _cursor.getColumnIndexOrThrow("unique_key");
          final int _cursorIndexOfTestKey = _cursor.getColumnIndexOrThrow("test_key");
          // The list is presized to the row count. An empty table yields an empty list, not an
          // error.
          final List<HistoryChat> _result = new ArrayList<HistoryChat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryChat _item;
            _item = new HistoryChat();
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpUrlPhotoReceiver;
            _tmpUrlPhotoReceiver = _cursor.getString(_cursorIndexOfUrlPhotoReceiver);
            _item.setUrlPhotoReceiver(_tmpUrlPhotoReceiver);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            _item.setReceiverName(_tmpReceiverName);
            final String _tmpLastMessage;
            _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            _item.setLastMessage(_tmpLastMessage);
            final String _tmpStatusReadmessage;
            _tmpStatusReadmessage = _cursor.getString(_cursorIndexOfStatusReadmessage);
            _item.setStatusReadmessage(_tmpStatusReadmessage);
            final int _tmpUnreadMessage;
            _tmpUnreadMessage = _cursor.getInt(_cursorIndexOfUnreadMessage);
            _item.setUnreadMessage(_tmpUnreadMessage);
            final String _tmpStatusSenderOrReceiver;
            _tmpStatusSenderOrReceiver = _cursor.getString(_cursorIndexOfStatusSenderOrReceiver);
            _item.setStatusSenderOrReceiver(_tmpStatusSenderOrReceiver);
            final String _tmpSessionTimer;
            _tmpSessionTimer = _cursor.getString(_cursorIndexOfSessionTimer);
            _item.setSessionTimer(_tmpSessionTimer);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpUniqueKey;
            _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
            _item.setUniqueKey(_tmpUniqueKey);
            final String _tmpTestKey;
            _tmpTestKey = _cursor.getString(_cursorIndexOfTestKey);
            _item.setTestKey(_tmpTestKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps the cursor from leaking when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query object goes back to the pool when this callable is garbage-collected, not
      // when the cursor closes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
