/*
 * Implements DokterDao on Room. An insertion adapter built in the constructor binds each Dokter
 * into an INSERT OR REPLACE statement, and getAll maps every row of the dokter table into a new
 * Dokter. Both directions share one DateConverter for the two date columns. insertAll runs every
 * row in one transaction on the calling thread. getAll defers its query until the returned Single
 * is subscribed.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.braronia.braronia.data.db.Converter.DateConverter;
import com.braronia.braronia.data.network.firestore.model.Dokter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the dokter table; booleans are stored as 0/1 and dates as long timestamps.
 */
@SuppressWarnings("unchecked")
public class DokterDao_Impl implements DokterDao {
  /**
   * The database that every statement and query of this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * A raw type, which is why the class suppresses unchecked warnings; it is built once and reused
   * by every insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDokter;

  private final DateConverter __dateConverter = new DateConverter();

  public DokterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDokter = new EntityInsertionAdapter<Dokter>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one columns match the 21 placeholders that bind fills by 1-based position, so a
        // new column means changing the list, the placeholders and bind together; OR REPLACE
        // deletes a row with a conflicting key before inserting.
        return "INSERT OR REPLACE INTO `dokter`(`dokterUid`,`dokterId`,`namaLengkap`,`spesialisasi`,`subSpesialisasi`,`alumni`,`urlGambar`,`tanggalDibuat`,`terakhirDimodifikasi`,`fcmToken`,`statusOnline`,`statusBookmark`,`rate`,`rating`,`totalPemberianRating`,`totalNilaiRating`,`totalRating5`,`totalRating4`,`totalRating3`,`totalRating2`,`totalRating1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dokter value) {
        // Nullable strings bind NULL explicitly because bindString does not accept null.
        if (value.getDokterUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDokterUid());
        }
        if (value.getDokterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDokterId());
        }
        if (value.getNamaLengkap() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNamaLengkap());
        }
        if (value.getSpesialisasi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpesialisasi());
        }
        if (value.getSubSpesialisasi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubSpesialisasi());
        }
        if (value.getAlumni() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlumni());
        }
        if (value.getUrlGambar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrlGambar());
        }
        final Long _tmp;
        // Dates are stored as epoch milliseconds, so a Date at millisecond 1000 binds as 1000 and
        // a null Date binds as NULL.
        _tmp = __dateConverter.dateToTimestamp(value.getTanggalDibuat());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getTerakhirDimodifikasi());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getFcmToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFcmToken());
        }
        final int _tmp_2;
        // SQLite has no boolean type, so true binds as 1 and false as 0.
        _tmp_2 = value.isStatusOnline() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isStatusBookmark() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getRate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRate());
        }
        // Primitive fields bind directly and never as NULL, and the float rating widens to double.
        stmt.bindDouble(14, value.getRating());
        stmt.bindLong(15, value.getTotalPemberianRating());
        stmt.bindLong(16, value.getTotalNilaiRating());
        stmt.bindLong(17, value.getTotalRating5());
        stmt.bindLong(18, value.getTotalRating4());
        stmt.bindLong(19, value.getTotalRating3());
        stmt.bindLong(20, value.getTotalRating2());
        stmt.bindLong(21, value.getTotalRating1());
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<Dokter> dokters) {
    // Every row goes into one transaction, so if any bind or insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back all rows.
    __db.beginTransaction();
    try {
      // Nothing here switches threads, so the caller decides which thread the inserts run on.
      List<Long> _result = __insertionAdapterOfDokter.insertAndReturnIdsList(dokters);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Dokter>> getAll() {
    final String _sql = "SELECT * FROM dokter";
    // Takes a pooled statement with zero bind arguments, since the query text is fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable delays the query until subscription, and each new subscription reruns it with
    // the same statement.
    return Single.fromCallable(new Callable<List<Dokter>>() {
      @Override
      public List<Dokter> call() throws Exception {
        // The finally block closes the cursor whether the mapping returns or throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name once per query, so the column order of SELECT * does not
          // matter, and a missing column throws IllegalArgumentException.
          final int _cursorIndexOfDokterUid = _cursor.getColumnIndexOrThrow("dokterUid");
          final int _cursorIndexOfDokterId = _cursor.getColumnIndexOrThrow("dokterId");
          final int _cursorIndexOfNamaLengkap = _cursor.getColumnIndexOrThrow("namaLengkap");
          final int _cursorIndexOfSpesialisasi = _cursor.getColumnIndexOrThrow("spesialisasi");
          final int _cursorIndexOfSubSpesialisasi = _cursor.getColumnIndexOrThrow("subSpesialisasi");
          final int _cursorIndexOfAlumni = _cursor.getColumnIndexOrThrow("alumni");
          final int _cursorIndexOfUrlGambar = _cursor.getColumnIndexOrThrow("urlGambar");
          final int _cursorIndexOfTanggalDibuat = _cursor.getColumnIndexOrThrow("tanggalDibuat");
          final int _cursorIndexOfTerakhirDimodifikasi = _cursor.getColumnIndexOrThrow("terakhirDimodifikasi");
          final int _cursorIndexOfFcmToken = _cursor.getColumnIndexOrThrow("fcmToken");
          final int _cursorIndexOfStatusOnline = _cursor.getColumnIndexOrThrow("statusOnline");
          final int _cursorIndexOfStatusBookmark = _cursor.getColumnIndexOrThrow("statusBookmark");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
          final int _cursorIndexOfTotalPemberianRating = _cursor.getColumnIndexOrThrow("totalPemberianRating");
          final int _cursorIndexOfTotalNilaiRating = _cursor.getColumnIndexOrThrow("totalNilaiRating");
          final int _cursorIndexOfTotalRating5 = _cursor.getColumnIndexOrThrow("totalRating5");
          final int _cursorIndexOfTotalRating4 = _cursor.getColumnIndexOrThrow("totalRating4");
          final int _cursorIndexOfTotalRating3 = _cursor.getColumnIndexOrThrow("totalRating3");
          final int _cursorIndexOfTotalRating2 = _cursor.getColumnIndexOrThrow("totalRating2");
          final int _cursorIndexOfTotalRating1 = _cursor.getColumnIndexOrThrow("totalRating1");
          // Sized to the row count up front, so the list does not need to grow.
          final List<Dokter> _result = new ArrayList<Dokter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Dokter _item;
            _item = new Dokter();
            final String _tmpDokterUid;
            // getString returns null for a NULL column, so nullable strings round-trip unchanged.
            _tmpDokterUid = _cursor.getString(_cursorIndexOfDokterUid);
            _item.setDokterUid(_tmpDokterUid);
            final String _tmpDokterId;
            _tmpDokterId = _cursor.getString(_cursorIndexOfDokterId);
            _item.setDokterId(_tmpDokterId);
            final String _tmpNamaLengkap;
            _tmpNamaLengkap = _cursor.getString(_cursorIndexOfNamaLengkap);
            _item.setNamaLengkap(_tmpNamaLengkap);
            final String _tmpSpesialisasi;
            _tmpSpesialisasi = _cursor.getString(_cursorIndexOfSpesialisasi);
            _item.setSpesialisasi(_tmpSpesialisasi);
            final String _tmpSubSpesialisasi;
            _tmpSubSpesialisasi = _cursor.getString(_cursorIndexOfSubSpesialisasi);
            _item.setSubSpesialisasi(_tmpSubSpesialisasi);
            final String _tmpAlumni;
            _tmpAlumni = _cursor.getString(_cursorIndexOfAlumni);
            _item.setAlumni(_tmpAlumni);
            final String _tmpUrlGambar;
            _tmpUrlGambar = _cursor.getString(_cursorIndexOfUrlGambar);
            _item.setUrlGambar(_tmpUrlGambar);
            final Long _tmp;
            // isNull is checked first because getLong turns NULL into 0, which DateConverter would
            // turn into the epoch date instead of null.
            if (_cursor.isNull(_cursorIndexOfTanggalDibuat)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTanggalDibuat);
            }
            _item.setTanggalDibuat(__dateConverter.fromTimestamp(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTerakhirDimodifikasi)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTerakhirDimodifikasi);
            }
            _item.setTerakhirDimodifikasi(__dateConverter.fromTimestamp(_tmp_1));
            final String _tmpFcmToken;
            _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
            _item.setFcmToken(_tmpFcmToken);
            final boolean _tmpStatusOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStatusOnline);
            // Any non-zero value reads as true, so a stored 1 or 2 both give true.
            _tmpStatusOnline = _tmp_2 != 0;
            _item.setStatusOnline(_tmpStatusOnline);
            final boolean _tmpStatusBookmark;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStatusBookmark);
            _tmpStatusBookmark = _tmp_3 != 0;
            _item.setStatusBookmark(_tmpStatusBookmark);
            final String _tmpRate;
            _tmpRate = _cursor.getString(_cursorIndexOfRate);
            _item.setRate(_tmpRate);
            final float _tmpRating;
            // Numeric columns get no NULL check, so a NULL stored there reads as 0.
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final long _tmpTotalPemberianRating;
            _tmpTotalPemberianRating = _cursor.getLong(_cursorIndexOfTotalPemberianRating);
            _item.setTotalPemberianRating(_tmpTotalPemberianRating);
            final long _tmpTotalNilaiRating;
            _tmpTotalNilaiRating = _cursor.getLong(_cursorIndexOfTotalNilaiRating);
            _item.setTotalNilaiRating(_tmpTotalNilaiRating);
            final long _tmpTotalRating5;
            _tmpTotalRating5 = _cursor.getLong(_cursorIndexOfTotalRating5);
            _item.setTotalRating5(_tmpTotalRating5);
            final long _tmpTotalRating4;
            _tmpTotalRating4 = _cursor.getLong(_cursorIndexOfTotalRating4);
            _item.setTotalRating4(_tmpTotalRating4);
            final long _tmpTotalRating3;
            _tmpTotalRating3 = _cursor.getLong(_cursorIndexOfTotalRating3);
            _item.setTotalRating3(_tmpTotalRating3);
            final long _tmpTotalRating2;
            _tmpTotalRating2 = _cursor.getLong(_cursorIndexOfTotalRating2);
            _item.setTotalRating2(_tmpTotalRating2);
            final long _tmpTotalRating1;
            _tmpTotalRating1 = _cursor.getLong(_cursorIndexOfTotalRating1);
            _item.setTotalRating1(_tmpTotalRating1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when the Callable is garbage collected, so it
      // stays usable across repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
