/*
 * Stores and loads DokterSpesialis records in the spesialisasi table. The constructor builds one
 * insertion adapter whose bind step maps six getters onto the six placeholders of an INSERT OR
 * REPLACE statement. insertAll runs that adapter over a whole list inside one transaction. getAll
 * wraps a full-table query in an RxJava Single and reads the same six columns back through the
 * matching setters. Both directions pass the two date fields through the shared DateConverter, so
 * each date is stored as a nullable Long.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.braronia.braronia.data.db.Converter.DateConverter;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class DokterSpesialisDao_Impl implements DokterSpesialisDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call, so its statement text and
   * bind order stay fixed for the life of the instance.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDokterSpesialis;

  /**
   * One converter instance serves both the bind path and the read path, turning dates into
   * nullable Long timestamps and back.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public DokterSpesialisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDokterSpesialis = new EntityInsertionAdapter<DokterSpesialis>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with a stored row on a unique or primary key
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `spesialisasi`(`id`,`namaSpesialisasi`,`deskripsi`,`dibuatTanggal`,`terakhirDimodifikasi`,`urlGambar`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DokterSpesialis value) {
        // Placeholder numbers follow the column list above: id is 1 and namaSpesialisasi is 2, up
        // to urlGambar at 6. Reordering one side without the other puts values in the wrong
        // columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNamaSpesialisasi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNamaSpesialisasi());
        }
        if (value.getDeskripsi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeskripsi());
        }
        final Long _tmp;
        // A null from the converter is bound as SQL NULL, which getAll reads back as a null Long
        // and hands to fromTimestamp.
        _tmp = __dateConverter.dateToTimestamp(value.getDibuatTanggal());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getTerakhirDimodifikasi());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getUrlGambar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrlGambar());
        }
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<DokterSpesialis> spesialisasi) {
    // All rows share one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls every row back, so the list is stored whole or not at all.
    __db.beginTransaction();
    try {
      // Gives one row id per entity, in list order; an empty list gives an empty result.
      List<Long> _result = __insertionAdapterOfDokterSpesialis.insertAndReturnIdsList(spesialisasi);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<DokterSpesialis>> getAll() {
    final String _sql = "SELECT * FROM spesialisasi";
    // Released only when the callable is collected, so each subscription to the returned Single
    // runs the query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<DokterSpesialis>>() {
      @Override
      public List<DokterSpesialis> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query, before the loop, and a missing column
          // throws here instead of yielding a half-filled object.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNamaSpesialisasi = _cursor.getColumnIndexOrThrow("namaSpesialisasi");
          final int _cursorIndexOfDeskripsi = _cursor.getColumnIndexOrThrow("deskripsi");
          final int _cursorIndexOfDibuatTanggal = _cursor.getColumnIndexOrThrow("dibuatTanggal");
          final int _cursorIndexOfTerakhirDimodifikasi = _cursor.getColumnIndexOrThrow("terakhirDimodifikasi");
          final int _cursorIndexOfUrlGambar = _cursor.getColumnIndexOrThrow("urlGambar");
          final List<DokterSpesialis> _result = new ArrayList<DokterSpesialis>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DokterSpesialis _item;
            _item = new DokterSpesialis();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNamaSpesialisasi;
            _tmpNamaSpesialisasi = _cursor.getString(_cursorIndexOfNamaSpesialisasi);
            _item.setNamaSpesialisasi(_tmpNamaSpesialisasi);
            final String _tmpDeskripsi;
            _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
            _item.setDeskripsi(_tmpDeskripsi);
            final Long _tmp;
            // The null check keeps an empty date column apart from a stored timestamp, so
            // fromTimestamp receives null for it.
            if (_cursor.isNull(_cursorIndexOfDibuatTanggal)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDibuatTanggal);
            }
            _item.setDibuatTanggal(__dateConverter.fromTimestamp(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTerakhirDimodifikasi)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTerakhirDimodifikasi);
            }
            _item.setTerakhirDimodifikasi(__dateConverter.fromTimestamp(_tmp_1));
            final String _tmpUrlGambar;
            _tmpUrlGambar = _cursor.getString(_cursorIndexOfUrlGambar);
            _item.setUrlGambar(_tmpUrlGambar);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a lookup or a setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
