/*
 * Persists pairs of a patient id and that patient's current queue number in the pasienantrean
 * table. It offers a batch insert that replaces on conflict, an update of one patient's number,
 * and a deferred read of all rows as an RxJava Single. The constructor builds the insertion
 * adapter and the shared update statement once. Every later call reuses them through the same
 * RoomDatabase. Each write runs in its own transaction, and the read runs only when the Single is
 * subscribed.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.braronia.braronia.data.network.firestore.model.PasienAndAntrean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PasienAndAntreanDao_Impl implements PasienAndAntreanDao {
  private final RoomDatabase __db;

  /**
   * Binds id_pasien to parameter 1 and no_antrean_sekarang to parameter 2 for each entity it
   * inserts.
   */
  private final EntityInsertionAdapter<PasienAndAntrean> __insertionAdapterOfPasienAndAntrean;

  /**
   * Each update acquires one statement from this object and releases it afterwards. Acquire and
   * release must always come in pairs.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePasienAndAntrean;

  public PasienAndAntreanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPasienAndAntrean = new EntityInsertionAdapter<PasienAndAntrean>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that conflicts with an existing row on a unique key deletes
        // that row and writes this one, instead of failing.
        return "INSERT OR REPLACE INTO `pasienantrean`(`id_pasien`,`no_antrean_sekarang`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PasienAndAntrean value) {
        // bindString does not accept null, so a null field is bound as SQL NULL.
        if (value.getIdPasien() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdPasien());
        }
        if (value.getNoAntreanSekarang() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNoAntreanSekarang());
        }
      }
    };
    this.__preparedStmtOfUpdatePasienAndAntrean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new queue number is the first parameter and the patient id the second.
        // updatePasienAndAntrean binds them in that order.
        final String _query = "UPDATE pasienantrean SET no_antrean_sekarang= ? WHERE id_pasien= ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertPasienAndAntrean(final List<PasienAndAntrean> listPasienAndAntrean) {
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole batch.
    __db.beginTransaction();
    try {
      // Returns one row id per element, in input order. An empty list gives an empty result.
      List<Long> _result = __insertionAdapterOfPasienAndAntrean.insertAndReturnIdsList(listPasienAndAntrean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePasienAndAntrean(final String id, final String antrean) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePasienAndAntrean.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (antrean == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, antrean);
      }
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The number of affected rows is discarded, so callers cannot tell whether a row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released. Both happen in finally, so the
      // statement goes back even when binding or executing throws.
      __db.endTransaction();
      __preparedStmtOfUpdatePasienAndAntrean.release(_stmt);
    }
  }

  @Override
  public Single<List<PasienAndAntrean>> getAllPasienAndAntrean() {
    final String _sql = "SELECT * FROM pasienantrean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and runs it again on each subscription, on
    // whatever thread subscribes.
    return Single.fromCallable(new Callable<List<PasienAndAntrean>>() {
      @Override
      public List<PasienAndAntrean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfIdPasien = _cursor.getColumnIndexOrThrow("id_pasien");
          final int _cursorIndexOfNoAntreanSekarang = _cursor.getColumnIndexOrThrow("no_antrean_sekarang");
          // An empty table gives an empty list, not an error.
          final List<PasienAndAntrean> _result = new ArrayList<PasienAndAntrean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PasienAndAntrean _item;
            _item = new PasienAndAntrean();
            final String _tmpIdPasien;
            _tmpIdPasien = _cursor.getString(_cursorIndexOfIdPasien);
            _item.setIdPasien(_tmpIdPasien);
            final String _tmpNoAntreanSekarang;
            _tmpNoAntreanSekarang = _cursor.getString(_cursorIndexOfNoAntreanSekarang);
            _item.setNoAntreanSekarang(_tmpNoAntreanSekarang);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled RoomSQLiteQuery back only when the callable is finalized, so it stays
        // usable for every resubscription until then.
        _statement.release();
      }
    });
  }
}
