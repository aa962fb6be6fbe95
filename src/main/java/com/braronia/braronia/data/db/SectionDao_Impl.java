/*
 * Implements SectionDao against the sections table. An insert maps each Section to six columns:
 * text or NULL for strings, 1 or 0 for aktif, and two dates turned by DateConverter into Long
 * values or NULL. getAll reverses that mapping row by row, using the same converter instance.
 * Inserts run as one transaction. Reads run only when the returned Single is subscribed.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.braronia.braronia.data.db.Converter.DateConverter;
import com.braronia.braronia.data.network.firestore.model.Section;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SectionDao_Impl implements SectionDao {
  private final RoomDatabase __db;

  /**
   * This one converter serves both directions. Stored dates read back correctly only while
   * fromTimestamp undoes dateToTimestamp.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityInsertionAdapter<Section> __insertionAdapterOfSection;

  public SectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 6 in bind below.
        return "INSERT OR REPLACE INTO `sections`(`id`,`aktif`,`namaSection`,`deskripsi`,`dibuatTanggal`,`terakhirDimodifikasi`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // The boolean becomes an integer: true is stored as 1 and false as 0. getAll treats any
        // nonzero value as true.
        _tmp = value.isAktif() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getNamaSection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNamaSection());
        }
        if (value.getDeskripsi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeskripsi());
        }
        final Long _tmp_1;
        // A null Long from the converter, as for a Section with no creation date, is stored as
        // NULL.
        _tmp_1 = __dateConverter.dateToTimestamp(value.getDibuatTanggal());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverter.dateToTimestamp(value.getTerakhirDimodifikasi());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<Section> sections) {
    // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back every
    // row in the list.
    __db.beginTransaction();
    try {
      // Returns the new row ids in the order of the input list.
      List<Long> _result = __insertionAdapterOfSection.insertAndReturnIdsList(sections);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Section>> getAll() {
    final String _sql = "SELECT * FROM Sections";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs the query anew on the subscribing thread.
    return Single.fromCallable(new Callable<List<Section>>() {
      @Override
      public List<Section> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, so their order in the table does not matter. A missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAktif = _cursor.getColumnIndexOrThrow("aktif");
          final int _cursorIndexOfNamaSection = _cursor.getColumnIndexOrThrow("namaSection");
          final int _cursorIndexOfDeskripsi = _cursor.getColumnIndexOrThrow("deskripsi");
          final int _cursorIndexOfDibuatTanggal = _cursor.getColumnIndexOrThrow("dibuatTanggal");
          final int _cursorIndexOfTerakhirDimodifikasi = _cursor.getColumnIndexOrThrow("terakhirDimodifikasi");
          final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Section _item;
            _item = new Section();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpAktif;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAktif);
            // For example, a stored 1 gives true and a stored 0 gives false.
            _tmpAktif = _tmp != 0;
            _item.setAktif(_tmpAktif);
            final String _tmpNamaSection;
            _tmpNamaSection = _cursor.getString(_cursorIndexOfNamaSection);
            _item.setNamaSection(_tmpNamaSection);
            final String _tmpDeskripsi;
            _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
            _item.setDeskripsi(_tmpDeskripsi);
            final Long _tmp_1;
            // NULL is checked first so that a missing date reaches fromTimestamp as null rather
            // than as a number.
            if (_cursor.isNull(_cursorIndexOfDibuatTanggal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDibuatTanggal);
            }
            _item.setDibuatTanggal(__dateConverter.fromTimestamp(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTerakhirDimodifikasi)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTerakhirDimodifikasi);
            }
            _item.setTerakhirDimodifikasi(__dateConverter.fromTimestamp(_tmp_2));
            _result.add(_item);
          }
          // An empty table gives an empty list.
          return _result;
        } finally {
          // The cursor is closed even when converting a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when the callable is finalized, so later subscriptions
        // can still use it.
        _statement.release();
      }
    });
  }
}
