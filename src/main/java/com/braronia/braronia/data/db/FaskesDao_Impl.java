/*
 * Persists Faskes records in the Faskes table and reads them back as RxJava Singles. An insertion
 * adapter built in the constructor binds 26 entity values to the 26 placeholders of an INSERT OR
 * REPLACE statement, and insertAll runs it over a list inside one transaction. getAll and get
 * share the same column-to-setter mapping. The text columns are copied as they are, alamatGeo
 * passes through the shared GeoPointConverter, two flag columns are decoded from integers, and the
 * rating columns are read as int or double. getAll collects every row into a list, while get binds
 * an id, reads at most one row and signals an error when none matches.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.braronia.braronia.data.db.Converter.GeoPointConverter;
import com.braronia.braronia.data.network.firestore.model.Faskes;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class FaskesDao_Impl implements FaskesDao {
  /**
   * Database handle used for the insert transaction and for running both queries.
   */
  private final RoomDatabase __db;

  /**
   * Created once per instance; every insertAll reuses its fixed statement and bind order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFaskes;

  /**
   * Shared by the bind path and the read path, and used for the alamatGeo column only.
   */
  private final GeoPointConverter __geoPointConverter = new GeoPointConverter();

  public FaskesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaskes = new EntityInsertionAdapter<Faskes>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a stored row on a unique or primary key
        // overwrites it instead of failing the insert.
        return "INSERT OR REPLACE INTO `Faskes`(`id`,`nama`,`alamat`,`alamatGeo`,`noTelepon`,`noTeleponDarurat`,`urlGambar`,`email`,`deskripsi`,`kodeWarna`,`apiUrl`,`apiKey`,`apiBpjsTersedia`,`customerIdBpjs`,`secretKeyBpjs`,`apiBpjsUrl`,`website`,`appVersion`,`showReservasiLab`,`bintangJumlahSuara`,`bintangTotal`,`bintang1`,`bintang2`,`bintang3`,`bintang4`,`bintang5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Faskes value) {
        // Placeholder numbers must stay in step with the column list in createQuery. For example,
        // id is 1, alamatGeo 4, apiBpjsTersedia 13, showReservasiLab 19, bintangTotal 21 and
        // bintang5 26. Each text value is bound as SQL NULL when its getter returns null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNama() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNama());
        }
        if (value.getAlamat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlamat());
        }
        final String _tmp;
        // The converter's fromString turns the alamatGeo value into the text stored in column 4,
        // and a null result is stored as NULL. Reads send that text back through geoPointToString.
        _tmp = __geoPointConverter.fromString(value.getAlamatGeo());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getNoTelepon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoTelepon());
        }
        if (value.getNoTeleponDarurat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoTeleponDarurat());
        }
        if (value.getUrlGambar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrlGambar());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getDeskripsi() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeskripsi());
        }
        if (value.getKodeWarna() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getKodeWarna());
        }
        if (value.getApiUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApiUrl());
        }
        if (value.getApiKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApiKey());
        }
        final int _tmp_1;
        // Flags are stored as integers, true as 1 and false as 0. The read paths treat any
        // non-zero value as true.
        _tmp_1 = value.isApiBpjsTersedia() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getCustomerIdBpjs() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomerIdBpjs());
        }
        if (value.getSecretKeyBpjs() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSecretKeyBpjs());
        }
        if (value.getApiBpjsUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getApiBpjsUrl());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWebsite());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAppVersion());
        }
        final int _tmp_2;
        _tmp_2 = value.isShowReservasiLab() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        // The rating values are bound directly, with no null branch. Only the total is bound as a
        // double, so a value such as 4.5 keeps its fraction.
        stmt.bindLong(20, value.getBintangJumlahSuara());
        stmt.bindDouble(21, value.getBintangTotal());
        stmt.bindLong(22, value.getBintang1());
        stmt.bindLong(23, value.getBintang2());
        stmt.bindLong(24, value.getBintang3());
        stmt.bindLong(25, value.getBintang4());
        stmt.bindLong(26, value.getBintang5());
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<Faskes> rs) {
    // One transaction covers the whole list. A throw from any row skips setTransactionSuccessful,
    // and endTransaction in finally then rolls back every row already written.
    __db.beginTransaction();
    try {
      // The result holds one row id per list element, in the same order.
      List<Long> _result = __insertionAdapterOfFaskes.insertAndReturnIdsList(rs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Faskes>> getAll() {
    final String _sql = "SELECT * FROM Faskes";
    // Released only when the callable is collected, so each subscription to the Single returned
    // here runs the query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until the Single is subscribed. Each subscription calls call
    // once and emits either the list or the exception it throws.
    return Single.fromCallable(new Callable<List<Faskes>>() {
      @Override
      public List<Faskes> call() throws Exception {
        // Runs on whatever thread performs the subscription, because fromCallable defers the work
        // until then.
        final Cursor _cursor = __db.query(_statement);
        try {
          // All 26 column positions are resolved once before the loop, and getColumnIndexOrThrow
          // fails at once if the result lacks any of them.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNama = _cursor.getColumnIndexOrThrow("nama");
          final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
          final int _cursorIndexOfAlamatGeo = _cursor.getColumnIndexOrThrow("alamatGeo");
          final int _cursorIndexOfNoTelepon = _cursor.getColumnIndexOrThrow("noTelepon");
          final int _cursorIndexOfNoTeleponDarurat = _cursor.getColumnIndexOrThrow("noTeleponDarurat");
          final int _cursorIndexOfUrlGambar = _cursor.getColumnIndexOrThrow("urlGambar");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfDeskripsi = _cursor.getColumnIndexOrThrow("deskripsi");
          final int _cursorIndexOfKodeWarna = _cursor.getColumnIndexOrThrow("kodeWarna");
          final int _cursorIndexOfApiUrl = _cursor.getColumnIndexOrThrow("apiUrl");
          final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
          final int _cursorIndexOfApiBpjsTersedia = _cursor.getColumnIndexOrThrow("apiBpjsTersedia");
          final int _cursorIndexOfCustomerIdBpjs = _cursor.getColumnIndexOrThrow("customerIdBpjs");
          final int _cursorIndexOfSecretKeyBpjs = _cursor.getColumnIndexOrThrow("secretKeyBpjs");
          final int _cursorIndexOfApiBpjsUrl = _cursor.getColumnIndexOrThrow("apiBpjsUrl");
          final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
          final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
          final int _cursorIndexOfShowReservasiLab = _cursor.getColumnIndexOrThrow("showReservasiLab");
          final int _cursorIndexOfBintangJumlahSuara = _cursor.getColumnIndexOrThrow("bintangJumlahSuara");
          final int _cursorIndexOfBintangTotal = _cursor.getColumnIndexOrThrow("bintangTotal");
          final int _cursorIndexOfBintang1 = _cursor.getColumnIndexOrThrow("bintang1");
          final int _cursorIndexOfBintang2 = _cursor.getColumnIndexOrThrow("bintang2");
          final int _cursorIndexOfBintang3 = _cursor.getColumnIndexOrThrow("bintang3");
          final int _cursorIndexOfBintang4 = _cursor.getColumnIndexOrThrow("bintang4");
          final int _cursorIndexOfBintang5 = _cursor.getColumnIndexOrThrow("bintang5");
          // Sized to the cursor's row count. Unlike get, an empty table yields an empty list
          // rather than an error.
          final List<Faskes> _result = new ArrayList<Faskes>(_cursor.getCount());
          // moveToNext walks every row from the first, and a fresh Faskes is built for each row,
          // so no two list entries share an object.
          while(_cursor.moveToNext()) {
            final Faskes _item;
            _item = new Faskes();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNama;
            _tmpNama = _cursor.getString(_cursorIndexOfNama);
            _item.setNama(_tmpNama);
            final String _tmpAlamat;
            _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
            _item.setAlamat(_tmpAlamat);
            // alamatGeo is read as text and handed to geoPointToString, the opposite direction to
            // the conversion used when binding.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAlamatGeo);
            _item.setAlamatGeo(__geoPointConverter.geoPointToString(_tmp));
            final String _tmpNoTelepon;
            _tmpNoTelepon = _cursor.getString(_cursorIndexOfNoTelepon);
            _item.setNoTelepon(_tmpNoTelepon);
            final String _tmpNoTeleponDarurat;
            _tmpNoTeleponDarurat = _cursor.getString(_cursorIndexOfNoTeleponDarurat);
            _item.setNoTeleponDarurat(_tmpNoTeleponDarurat);
            final String _tmpUrlGambar;
            _tmpUrlGambar = _cursor.getString(_cursorIndexOfUrlGambar);
            _item.setUrlGambar(_tmpUrlGambar);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpDeskripsi;
            _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
            _item.setDeskripsi(_tmpDeskripsi);
            final String _tmpKodeWarna;
            _tmpKodeWarna = _cursor.getString(_cursorIndexOfKodeWarna);
            _item.setKodeWarna(_tmpKodeWarna);
            final String _tmpApiUrl;
            _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
            _item.setApiUrl(_tmpApiUrl);
            final String _tmpApiKey;
            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            _item.setApiKey(_tmpApiKey);
            final boolean _tmpApiBpjsTersedia;
            final int _tmp_1;
            // Decodes the stored flag: 0 gives false, and any other integer, for example 1 or 2,
            // gives true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfApiBpjsTersedia);
            _tmpApiBpjsTersedia = _tmp_1 != 0;
            _item.setApiBpjsTersedia(_tmpApiBpjsTersedia);
            final String _tmpCustomerIdBpjs;
            _tmpCustomerIdBpjs = _cursor.getString(_cursorIndexOfCustomerIdBpjs);
            _item.setCustomerIdBpjs(_tmpCustomerIdBpjs);
            final String _tmpSecretKeyBpjs;
            _tmpSecretKeyBpjs = _cursor.getString(_cursorIndexOfSecretKeyBpjs);
            _item.setSecretKeyBpjs(_tmpSecretKeyBpjs);
            final String _tmpApiBpjsUrl;
            _tmpApiBpjsUrl = _cursor.getString(_cursorIndexOfApiBpjsUrl);
            _item.setApiBpjsUrl(_tmpApiBpjsUrl);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            _item.setWebsite(_tmpWebsite);
            final String _tmpAppVersion;
            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            _item.setAppVersion(_tmpAppVersion);
            final boolean _tmpShowReservasiLab;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowReservasiLab);
            _tmpShowReservasiLab = _tmp_2 != 0;
            _item.setShowReservasiLab(_tmpShowReservasiLab);
            final int _tmpBintangJumlahSuara;
            // The rating columns are read with no isNull check, so these fields take whatever
            // getInt or getDouble returns for the column.
            _tmpBintangJumlahSuara = _cursor.getInt(_cursorIndexOfBintangJumlahSuara);
            _item.setBintangJumlahSuara(_tmpBintangJumlahSuara);
            final double _tmpBintangTotal;
            // getDouble keeps the fractional part of bintangTotal, matching the bindDouble used on
            // insert.
            _tmpBintangTotal = _cursor.getDouble(_cursorIndexOfBintangTotal);
            _item.setBintangTotal(_tmpBintangTotal);
            final int _tmpBintang1;
            _tmpBintang1 = _cursor.getInt(_cursorIndexOfBintang1);
            _item.setBintang1(_tmpBintang1);
            final int _tmpBintang2;
            _tmpBintang2 = _cursor.getInt(_cursorIndexOfBintang2);
            _item.setBintang2(_tmpBintang2);
            final int _tmpBintang3;
            _tmpBintang3 = _cursor.getInt(_cursorIndexOfBintang3);
            _item.setBintang3(_tmpBintang3);
            final int _tmpBintang4;
            _tmpBintang4 = _cursor.getInt(_cursorIndexOfBintang4);
            _item.setBintang4(_tmpBintang4);
            final int _tmpBintang5;
            _tmpBintang5 = _cursor.getInt(_cursorIndexOfBintang5);
            _item.setBintang5(_tmpBintang5);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether the mapping finishes or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Faskes> get(String id) {
    // LIMIT 1 lets the database stop after the first match, and the code below reads only that
    // row.
    final String _sql = "SELECT * FROM Faskes WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The query has exactly one placeholder, so the argument index only ever holds 1.
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because id = NULL never matches in SQL, such a call always
    // ends in the empty-result error further down.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Same rules as getAll: the statement is bound now, run on each subscription, and released
    // when the callable is collected.
    return Single.fromCallable(new Callable<Faskes>() {
      @Override
      public Faskes call() throws Exception {
        // The id is already bound into the statement, so every subscription queries for the same
        // id.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Uses the same 26 columns and the same mapping as getAll, applied to a single row
          // instead of a loop.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNama = _cursor.getColumnIndexOrThrow("nama");
          final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
          final int _cursorIndexOfAlamatGeo = _cursor.getColumnIndexOrThrow("alamatGeo");
          final int _cursorIndexOfNoTelepon = _cursor.getColumnIndexOrThrow("noTelepon");
          final int _cursorIndexOfNoTeleponDarurat = _cursor.getColumnIndexOrThrow("noTeleponDarurat");
          final int _cursorIndexOfUrlGambar = _cursor.getColumnIndexOrThrow("urlGambar");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfDeskripsi = _cursor.getColumnIndexOrThrow("deskripsi");
          final int _cursorIndexOfKodeWarna = _cursor.getColumnIndexOrThrow("kodeWarna");
          final int _cursorIndexOfApiUrl = _cursor.getColumnIndexOrThrow("apiUrl");
          final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
          final int _cursorIndexOfApiBpjsTersedia = _cursor.getColumnIndexOrThrow("apiBpjsTersedia");
          final int _cursorIndexOfCustomerIdBpjs = _cursor.getColumnIndexOrThrow("customerIdBpjs");
          final int _cursorIndexOfSecretKeyBpjs = _cursor.getColumnIndexOrThrow("secretKeyBpjs");
          final int _cursorIndexOfApiBpjsUrl = _cursor.getColumnIndexOrThrow("apiBpjsUrl");
          final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
          final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
          final int _cursorIndexOfShowReservasiLab = _cursor.getColumnIndexOrThrow("showReservasiLab");
          final int _cursorIndexOfBintangJumlahSuara = _cursor.getColumnIndexOrThrow("bintangJumlahSuara");
          final int _cursorIndexOfBintangTotal = _cursor.getColumnIndexOrThrow("bintangTotal");
          final int _cursorIndexOfBintang1 = _cursor.getColumnIndexOrThrow("bintang1");
          final int _cursorIndexOfBintang2 = _cursor.getColumnIndexOrThrow("bintang2");
          final int _cursorIndexOfBintang3 = _cursor.getColumnIndexOrThrow("bintang3");
          final int _cursorIndexOfBintang4 = _cursor.getColumnIndexOrThrow("bintang4");
          final int _cursorIndexOfBintang5 = _cursor.getColumnIndexOrThrow("bintang5");
          final Faskes _result;
          // moveToFirst is false when no row matched, which leaves _result null.
          if(_cursor.moveToFirst()) {
            _result = new Faskes();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpNama;
            _tmpNama = _cursor.getString(_cursorIndexOfNama);
            _result.setNama(_tmpNama);
            final String _tmpAlamat;
            _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
            _result.setAlamat(_tmpAlamat);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAlamatGeo);
            // Same geoPointToString conversion as getAll.
            _result.setAlamatGeo(__geoPointConverter.geoPointToString(_tmp));
            final String _tmpNoTelepon;
            _tmpNoTelepon = _cursor.getString(_cursorIndexOfNoTelepon);
            _result.setNoTelepon(_tmpNoTelepon);
            final String _tmpNoTeleponDarurat;
            _tmpNoTeleponDarurat = _cursor.getString(_cursorIndexOfNoTeleponDarurat);
            _result.setNoTeleponDarurat(_tmpNoTeleponDarurat);
            final String _tmpUrlGambar;
            _tmpUrlGambar = _cursor.getString(_cursorIndexOfUrlGambar);
            _result.setUrlGambar(_tmpUrlGambar);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpDeskripsi;
            _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
            _result.setDeskripsi(_tmpDeskripsi);
            final String _tmpKodeWarna;
            _tmpKodeWarna = _cursor.getString(_cursorIndexOfKodeWarna);
            _result.setKodeWarna(_tmpKodeWarna);
            final String _tmpApiUrl;
            _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
            _result.setApiUrl(_tmpApiUrl);
            final String _tmpApiKey;
            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            _result.setApiKey(_tmpApiKey);
            final boolean _tmpApiBpjsTersedia;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfApiBpjsTersedia);
            // Flags decode as in getAll, with any non-zero value meaning true.
            _tmpApiBpjsTersedia = _tmp_1 != 0;
            _result.setApiBpjsTersedia(_tmpApiBpjsTersedia);
            final String _tmpCustomerIdBpjs;
            _tmpCustomerIdBpjs = _cursor.getString(_cursorIndexOfCustomerIdBpjs);
            _result.setCustomerIdBpjs(_tmpCustomerIdBpjs);
            final String _tmpSecretKeyBpjs;
            _tmpSecretKeyBpjs = _cursor.getString(_cursorIndexOfSecretKeyBpjs);
            _result.setSecretKeyBpjs(_tmpSecretKeyBpjs);
            final String _tmpApiBpjsUrl;
            _tmpApiBpjsUrl = _cursor.getString(_cursorIndexOfApiBpjsUrl);
            _result.setApiBpjsUrl(_tmpApiBpjsUrl);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            _result.setWebsite(_tmpWebsite);
            final String _tmpAppVersion;
            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            _result.setAppVersion(_tmpAppVersion);
            final boolean _tmpShowReservasiLab;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowReservasiLab);
            _tmpShowReservasiLab = _tmp_2 != 0;
            _result.setShowReservasiLab(_tmpShowReservasiLab);
            final int _tmpBintangJumlahSuara;
            _tmpBintangJumlahSuara = _cursor.getInt(_cursorIndexOfBintangJumlahSuara);
            _result.setBintangJumlahSuara(_tmpBintangJumlahSuara);
            final double _tmpBintangTotal;
            _tmpBintangTotal = _cursor.getDouble(_cursorIndexOfBintangTotal);
            _result.setBintangTotal(_tmpBintangTotal);
            final int _tmpBintang1;
            _tmpBintang1 = _cursor.getInt(_cursorIndexOfBintang1);
            _result.setBintang1(_tmpBintang1);
            final int _tmpBintang2;
            _tmpBintang2 = _cursor.getInt(_cursorIndexOfBintang2);
            _result.setBintang2(_tmpBintang2);
            final int _tmpBintang3;
            _tmpBintang3 = _cursor.getInt(_cursorIndexOfBintang3);
            _result.setBintang3(_tmpBintang3);
            final int _tmpBintang4;
            _tmpBintang4 = _cursor.getInt(_cursorIndexOfBintang4);
            _result.setBintang4(_tmpBintang4);
            final int _tmpBintang5;
            _tmpBintang5 = _cursor.getInt(_cursorIndexOfBintang5);
            _result.setBintang5(_tmpBintang5);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row is reported as EmptyResultSetException.
          // Subscribers receive it as an error whose message carries the query text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // Reached only when a row matched.
          return _result;
        } finally {
          // The cursor is closed on success, on a mapping failure, and when the empty-result
          // exception is thrown.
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
