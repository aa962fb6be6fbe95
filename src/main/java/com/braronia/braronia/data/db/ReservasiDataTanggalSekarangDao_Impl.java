/*
 * Stores and reads Reservasi records in the SQLite table `data` through Room, pairing all 53
 * columns with Reservasi's getters and setters. Writes go through an insert-or-replace adapter and
 * a shared DELETE statement, and each write runs in a transaction on the one RoomDatabase. Reads
 * take a pooled query and bind its arguments at call time. The query itself waits until an RxJava
 * Single or Maybe is subscribed, and only then is the cursor opened, copied field by field into
 * new Reservasi objects, and closed. Booleans are stored as 1/0 integers and null strings as NULL,
 * and the column list must stay identical in the insert and in all three readers.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.utils.DateTimeUtil;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Only silences warnings, such as the unchecked call made through the raw adapter field. It
 * changes no behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ReservasiDataTanggalSekarangDao_Impl implements ReservasiDataTanggalSekarangDao {
  // Every transaction, statement and query in this class runs on this one database. The insert
  // adapter and the shared delete statement are also built on it.
  private final RoomDatabase __db;

  // Declared as a raw type, so the call in insertReservasiData is unchecked. The anonymous
  // subclass assigned in the constructor binds Reservasi values only.
  private final EntityInsertionAdapter __insertionAdapterOfReservasi;

  // Reused by every deleteAll call. It must be acquired and released in pairs, because a statement
  // that is never released stays marked as in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the two statement holders. No SQL runs during construction, and each holder
  // prepares its SQL when it is first used.
  public ReservasiDataTanggalSekarangDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built on the same database as the readers. The insert statement is prepared from createQuery
    // the first time it is needed.
    this.__insertionAdapterOfReservasi = new EntityInsertionAdapter<Reservasi>(__db) {
      @Override
      public String createQuery() {
        // The 53 names here fix what each placeholder means. bind writes position n into the nth
        // name, so adding, removing or reordering a column means changing this list and bind
        // together. OR REPLACE means a row that clashes on a primary or unique key replaces the
        // stored row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `data`(`noReservasi`,`statusPeriksa`,`nama`,`waktuID`,`mobileUserId`,`untukTanggal`,`nRM`,`namaDOkter`,`braroNiaUserId`,`noReg`,`dokterID`,`statusResep`,`phone`,`tanggalLahir`,`jumlahYangDibayarkan`,`noBuktiPembayaran`,`noAntrianSaatIni`,`sectionName`,`tanggal`,`noRuang`,`alamat`,`nRMAKUN`,`noAntrianTerakhir`,`untukDokterID`,`noUrut`,`statusPraktek`,`jenisKerjasamaID`,`untukSectionID`,`keteranganStatusPraktek`,`batal`,`keteranganBatal`,`statusBayar`,`keterangan`,`jam`,`registrasi`,`quotaAntrian`,`braroNiaRelasiId`,`untukHari`,`jmlAntrian`,`penanggungHubungan`,`memo`,`mobileTanggalLahirPasien`,`mobileKeteranganNRM`,`mobileKeteranganNoAnggota`,`mobileKeteranganNoRujukan`,`mobileKeteranganKerjasama`,`mobileKeteranganPasienBaru`,`jumlahPasienSudahDiperiksa`,`noMaxPasienTerdaftar`,`mobileNotifikasiAktif`,`namaFaskes`,`pasienId`,`namaPasien`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills every placeholder from one Reservasi. Each String getter is called twice, once for
      // the null test and once to bind, so a getter must return the same value both times. A null
      // String binds SQL NULL, which the readers turn back into null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Reservasi value) {
        // noReservasi is position 1. The single-row reader matches on this column, so a
        // reservation inserted with a null number can never be found by it.
        if (value.getNoReservasi() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNoReservasi());
        }
        if (value.getStatusPeriksa() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusPeriksa());
        }
        if (value.getNama() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNama());
        }
        // Primitive ints have no null case and are bound straight as longs. waktuID is position 4,
        // the fourth name in the column list, and the filtered reader matches on it exactly.
        stmt.bindLong(4, value.getWaktuID());
        if (value.getMobileUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobileUserId());
        }
        // untukTanggal, position 6, is stored as whatever String the entity holds. The date-range
        // reader compares it as text with the ISO string it builds, so values in a different
        // layout compare wrongly.
        if (value.getUntukTanggal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUntukTanggal());
        }
        if (value.getNRM() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNRM());
        }
        if (value.getNamaDOkter() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNamaDOkter());
        }
        if (value.getBraroNiaUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBraroNiaUserId());
        }
        if (value.getNoReg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNoReg());
        }
        // dokterID, position 11, is a separate column from untukDokterID at position 24. The
        // filtered reader matches only untukDokterID.
        if (value.getDokterID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDokterID());
        }
        if (value.getStatusResep() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatusResep());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhone());
        }
        if (value.getTanggalLahir() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTanggalLahir());
        }
        // The amount is a double and binds as REAL. getDouble reads it back, so a value such as
        // 150000.5 returns unchanged.
        stmt.bindDouble(15, value.getJumlahYangDibayarkan());
        if (value.getNoBuktiPembayaran() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNoBuktiPembayaran());
        }
        // Like every int field, this is always written as a number and never as NULL. A zero in
        // the entity is stored as 0.
        stmt.bindLong(17, value.getNoAntrianSaatIni());
        if (value.getSectionName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSectionName());
        }
        if (value.getTanggal() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTanggal());
        }
        if (value.getNoRuang() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNoRuang());
        }
        if (value.getAlamat() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAlamat());
        }
        if (value.getNRMAKUN() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNRMAKUN());
        }
        stmt.bindLong(23, value.getNoAntrianTerakhir());
        // untukDokterID is one of the filter columns. A row stored with NULL here never matches
        // the filtered reader, because `= ?` is never true for NULL.
        if (value.getUntukDokterID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUntukDokterID());
        }
        stmt.bindLong(25, value.getNoUrut());
        if (value.getStatusPraktek() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStatusPraktek());
        }
        stmt.bindLong(27, value.getJenisKerjasamaID());
        // untukSectionID is also a filter column, with the same NULL rule as untukDokterID.
        if (value.getUntukSectionID() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUntukSectionID());
        }
        if (value.getKeteranganStatusPraktek() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getKeteranganStatusPraktek());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0, here in column 30,
        // batal. The readers decode with `!= 0`, so a value such as 2 written by other code also
        // reads back as true.
        final int _tmp;
        _tmp = value.isBatal() ? 1 : 0;
        stmt.bindLong(30, _tmp);
        if (value.getKeteranganBatal() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getKeteranganBatal());
        }
        if (value.getStatusBayar() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStatusBayar());
        }
        if (value.getKeterangan() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getKeterangan());
        }
        if (value.getJam() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getJam());
        }
        final int _tmp_1;
        // registrasi, position 35, uses the same 1/0 encoding.
        _tmp_1 = value.isRegistrasi() ? 1 : 0;
        stmt.bindLong(35, _tmp_1);
        // quotaAntrian, position 36, is a plain int bound as a long.
        stmt.bindLong(36, value.getQuotaAntrian());
        if (value.getBraroNiaRelasiId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBraroNiaRelasiId());
        }
        if (value.getUntukHari() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUntukHari());
        }
        // jmlAntrian, position 39, is bound as a long and read back with getInt.
        stmt.bindLong(39, value.getJmlAntrian());
        if (value.getPenanggungHubungan() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getPenanggungHubungan());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getMemo());
        }
        if (value.getMobileTanggalLahirPasien() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getMobileTanggalLahirPasien());
        }
        if (value.getMobileKeteranganNRM() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getMobileKeteranganNRM());
        }
        if (value.getMobileKeteranganNoAnggota() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getMobileKeteranganNoAnggota());
        }
        if (value.getMobileKeteranganNoRujukan() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getMobileKeteranganNoRujukan());
        }
        if (value.getMobileKeteranganKerjasama() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getMobileKeteranganKerjasama());
        }
        // mobileKeteranganPasienBaru, position 47, uses the same 1/0 encoding.
        final int _tmp_2;
        _tmp_2 = value.isMobileKeteranganPasienBaru() ? 1 : 0;
        stmt.bindLong(47, _tmp_2);
        // Positions 48 and 49 are plain ints, so 0 is written when the entity holds 0.
        stmt.bindLong(48, value.getJumlahPasienSudahDiperiksa());
        stmt.bindLong(49, value.getNoMaxPasienTerdaftar());
        // mobileNotifikasiAktif, position 50, is the last boolean column and also uses 1/0.
        final int _tmp_3;
        _tmp_3 = value.isMobileNotifikasiAktif() ? 1 : 0;
        stmt.bindLong(50, _tmp_3);
        if (value.getNamaFaskes() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getNamaFaskes());
        }
        if (value.getPasienId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getPasienId());
        }
        // namaPasien fills position 53, the last of the 53 question marks in VALUES. Positions 1
        // to 53 are each bound exactly once per row.
        if (value.getNamaPasien() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getNamaPasien());
        }
      }
    };
    // Holds the DELETE used by deleteAll. The statement is compiled once and handed out again on
    // later acquire calls while it is not in use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes however many there are. On an empty table
        // the delete simply affects nothing.
        final String _query = "DELETE FROM data";
        return _query;
      }
    };
  }

  // Writes every element of the list in one transaction and returns, in list order, the row id
  // SQLite gave each inserted row. If any insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back the rows already written by this call. The exception then reaches
  // the caller. An empty list writes nothing and returns an empty list.
  @Override
  public List<Long> insertReservasiData(List<Reservasi> reservasi) {
    __db.beginTransaction();
    try {
      // The adapter binds and runs the insert once per element. If two elements clash on a key,
      // only the later one stays stored, because OR REPLACE lets it overwrite the first inside the
      // same transaction.
      List<Long> _result = __insertionAdapterOfReservasi.insertAndReturnIdsList(reservasi);
      // Must run after the inserts and before endTransaction. Without it, the finally block would
      // roll back even a fully successful batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure, so the transaction is always closed. It commits only when
      // the transaction was marked successful above.
      __db.endTransaction();
    }
  }

  // Empties the table in its own transaction. The shared statement is taken before the transaction
  // starts and returned in the finally block after it ends, so even a failing delete frees it for
  // the next call. On failure the rollback leaves the table as it was.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction, so the statement is returned only once its
      // transaction is fully closed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row of the table as Reservasi objects. At call time the method only takes a
  // query object from Room's pool. The query and the mapping run on each subscription, on the
  // subscriber's thread, so each subscriber sees the table as it is at that moment. An empty table
  // gives an empty list, never null, so the Single fails only if the query or the mapping throws.
  @Override
  public Single<List<Reservasi>> getAllDataReservasiTanggalSekarang() {
    // There is no ORDER BY, so the SQL does not fix the list's order. Callers that need an order
    // must sort the list themselves.
    final String _sql = "SELECT * FROM data";
    // Zero means the query takes no arguments. The object comes from Room's shared pool and goes
    // back to it only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable's list becomes the Single's success value. An exception it throws, such as a
    // missing column, becomes onError.
    return Single.fromCallable(new Callable<List<Reservasi>>() {
      @Override
      public List<Reservasi> call() throws Exception {
        // A new cursor opens every time call runs, so subscribing again repeats the read instead
        // of replaying an earlier list.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
          // result, which ends the Single with that error.
          final int _cursorIndexOfNoReservasi = _cursor.getColumnIndexOrThrow("noReservasi");
          final int _cursorIndexOfStatusPeriksa = _cursor.getColumnIndexOrThrow("statusPeriksa");
          final int _cursorIndexOfNama = _cursor.getColumnIndexOrThrow("nama");
          final int _cursorIndexOfWaktuID = _cursor.getColumnIndexOrThrow("waktuID");
          final int _cursorIndexOfMobileUserId = _cursor.getColumnIndexOrThrow("mobileUserId");
          final int _cursorIndexOfUntukTanggal = _cursor.getColumnIndexOrThrow("untukTanggal");
          final int _cursorIndexOfNRM = _cursor.getColumnIndexOrThrow("nRM");
          final int _cursorIndexOfNamaDOkter = _cursor.getColumnIndexOrThrow("namaDOkter");
          final int _cursorIndexOfBraroNiaUserId = _cursor.getColumnIndexOrThrow("braroNiaUserId");
          final int _cursorIndexOfNoReg = _cursor.getColumnIndexOrThrow("noReg");
          final int _cursorIndexOfDokterID = _cursor.getColumnIndexOrThrow("dokterID");
          final int _cursorIndexOfStatusResep = _cursor.getColumnIndexOrThrow("statusResep");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfTanggalLahir = _cursor.getColumnIndexOrThrow("tanggalLahir");
          final int _cursorIndexOfJumlahYangDibayarkan = _cursor.getColumnIndexOrThrow("jumlahYangDibayarkan");
          final int _cursorIndexOfNoBuktiPembayaran = _cursor.getColumnIndexOrThrow("noBuktiPembayaran");
          final int _cursorIndexOfNoAntrianSaatIni = _cursor.getColumnIndexOrThrow("noAntrianSaatIni");
          final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
          final int _cursorIndexOfTanggal = _cursor.getColumnIndexOrThrow("tanggal");
          final int _cursorIndexOfNoRuang = _cursor.getColumnIndexOrThrow("noRuang");
          final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
          final int _cursorIndexOfNRMAKUN = _cursor.getColumnIndexOrThrow("nRMAKUN");
          final int _cursorIndexOfNoAntrianTerakhir = _cursor.getColumnIndexOrThrow("noAntrianTerakhir");
          final int _cursorIndexOfUntukDokterID = _cursor.getColumnIndexOrThrow("untukDokterID");
          final int _cursorIndexOfNoUrut = _cursor.getColumnIndexOrThrow("noUrut");
          final int _cursorIndexOfStatusPraktek = _cursor.getColumnIndexOrThrow("statusPraktek");
          final int _cursorIndexOfJenisKerjasamaID = _cursor.getColumnIndexOrThrow("jenisKerjasamaID");
          final int _cursorIndexOfUntukSectionID = _cursor.getColumnIndexOrThrow("untukSectionID");
          final int _cursorIndexOfKeteranganStatusPraktek = _cursor.getColumnIndexOrThrow("keteranganStatusPraktek");
          // batal is looked up as an int column. The mapping below turns it back into a boolean.
          final int _cursorIndexOfBatal = _cursor.getColumnIndexOrThrow("batal");
          final int _cursorIndexOfKeteranganBatal = _cursor.getColumnIndexOrThrow("keteranganBatal");
          final int _cursorIndexOfStatusBayar = _cursor.getColumnIndexOrThrow("statusBayar");
          final int _cursorIndexOfKeterangan = _cursor.getColumnIndexOrThrow("keterangan");
          final int _cursorIndexOfJam = _cursor.getColumnIndexOrThrow("jam");
          final int _cursorIndexOfRegistrasi = _cursor.getColumnIndexOrThrow("registrasi");
          final int _cursorIndexOfQuotaAntrian = _cursor.getColumnIndexOrThrow("quotaAntrian");
          final int _cursorIndexOfBraroNiaRelasiId = _cursor.getColumnIndexOrThrow("braroNiaRelasiId");
          final int _cursorIndexOfUntukHari = _cursor.getColumnIndexOrThrow("untukHari");
          final int _cursorIndexOfJmlAntrian = _cursor.getColumnIndexOrThrow("jmlAntrian");
          final int _cursorIndexOfPenanggungHubungan = _cursor.getColumnIndexOrThrow("penanggungHubungan");
          final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("memo");
          final int _cursorIndexOfMobileTanggalLahirPasien = _cursor.getColumnIndexOrThrow("mobileTanggalLahirPasien");
          final int _cursorIndexOfMobileKeteranganNRM = _cursor.getColumnIndexOrThrow("mobileKeteranganNRM");
          final int _cursorIndexOfMobileKeteranganNoAnggota = _cursor.getColumnIndexOrThrow("mobileKeteranganNoAnggota");
          final int _cursorIndexOfMobileKeteranganNoRujukan = _cursor.getColumnIndexOrThrow("mobileKeteranganNoRujukan");
          final int _cursorIndexOfMobileKeteranganKerjasama = _cursor.getColumnIndexOrThrow("mobileKeteranganKerjasama");
          final int _cursorIndexOfMobileKeteranganPasienBaru = _cursor.getColumnIndexOrThrow("mobileKeteranganPasienBaru");
          final int _cursorIndexOfJumlahPasienSudahDiperiksa = _cursor.getColumnIndexOrThrow("jumlahPasienSudahDiperiksa");
          final int _cursorIndexOfNoMaxPasienTerdaftar = _cursor.getColumnIndexOrThrow("noMaxPasienTerdaftar");
          final int _cursorIndexOfMobileNotifikasiAktif = _cursor.getColumnIndexOrThrow("mobileNotifikasiAktif");
          final int _cursorIndexOfNamaFaskes = _cursor.getColumnIndexOrThrow("namaFaskes");
          final int _cursorIndexOfPasienId = _cursor.getColumnIndexOrThrow("pasienId");
          final int _cursorIndexOfNamaPasien = _cursor.getColumnIndexOrThrow("namaPasien");
          // getCount sizes the list in advance; for example, 12 rows give capacity 12, so the list
          // never has to grow while items are added.
          final List<Reservasi> _result = new ArrayList<Reservasi>(_cursor.getCount());
          // The cursor starts before the first row, so the loop visits each row once and does not
          // run at all on an empty result.
          while(_cursor.moveToNext()) {
            final Reservasi _item;
            // Each row gets its own new object, filled through setters. No object is shared
            // between rows or between subscriptions.
            _item = new Reservasi();
            final String _tmpNoReservasi;
            // getString returns null for a NULL column, which mirrors the bindNull case on insert.
            _tmpNoReservasi = _cursor.getString(_cursorIndexOfNoReservasi);
            _item.setNoReservasi(_tmpNoReservasi);
            final String _tmpStatusPeriksa;
            _tmpStatusPeriksa = _cursor.getString(_cursorIndexOfStatusPeriksa);
            _item.setStatusPeriksa(_tmpStatusPeriksa);
            final String _tmpNama;
            _tmpNama = _cursor.getString(_cursorIndexOfNama);
            _item.setNama(_tmpNama);
            final int _tmpWaktuID;
            // getInt has no null result, so a stored NULL in an int column would read back as 0.
            // waktuID, noUrut and the other counters therefore never come back null.
            _tmpWaktuID = _cursor.getInt(_cursorIndexOfWaktuID);
            _item.setWaktuID(_tmpWaktuID);
            final String _tmpMobileUserId;
            _tmpMobileUserId = _cursor.getString(_cursorIndexOfMobileUserId);
            _item.setMobileUserId(_tmpMobileUserId);
            final String _tmpUntukTanggal;
            _tmpUntukTanggal = _cursor.getString(_cursorIndexOfUntukTanggal);
            _item.setUntukTanggal(_tmpUntukTanggal);
            final String _tmpNRM;
            _tmpNRM = _cursor.getString(_cursorIndexOfNRM);
            _item.setNRM(_tmpNRM);
            final String _tmpNamaDOkter;
            _tmpNamaDOkter = _cursor.getString(_cursorIndexOfNamaDOkter);
            _item.setNamaDOkter(_tmpNamaDOkter);
            final String _tmpBraroNiaUserId;
            _tmpBraroNiaUserId = _cursor.getString(_cursorIndexOfBraroNiaUserId);
            _item.setBraroNiaUserId(_tmpBraroNiaUserId);
            final String _tmpNoReg;
            _tmpNoReg = _cursor.getString(_cursorIndexOfNoReg);
            _item.setNoReg(_tmpNoReg);
            final String _tmpDokterID;
            _tmpDokterID = _cursor.getString(_cursorIndexOfDokterID);
            _item.setDokterID(_tmpDokterID);
            final String _tmpStatusResep;
            _tmpStatusResep = _cursor.getString(_cursorIndexOfStatusResep);
            _item.setStatusResep(_tmpStatusResep);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpTanggalLahir;
            _tmpTanggalLahir = _cursor.getString(_cursorIndexOfTanggalLahir);
            _item.setTanggalLahir(_tmpTanggalLahir);
            final double _tmpJumlahYangDibayarkan;
            _tmpJumlahYangDibayarkan = _cursor.getDouble(_cursorIndexOfJumlahYangDibayarkan);
            _item.setJumlahYangDibayarkan(_tmpJumlahYangDibayarkan);
            final String _tmpNoBuktiPembayaran;
            _tmpNoBuktiPembayaran = _cursor.getString(_cursorIndexOfNoBuktiPembayaran);
            _item.setNoBuktiPembayaran(_tmpNoBuktiPembayaran);
            final int _tmpNoAntrianSaatIni;
            _tmpNoAntrianSaatIni = _cursor.getInt(_cursorIndexOfNoAntrianSaatIni);
            _item.setNoAntrianSaatIni(_tmpNoAntrianSaatIni);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            _item.setSectionName(_tmpSectionName);
            final String _tmpTanggal;
            _tmpTanggal = _cursor.getString(_cursorIndexOfTanggal);
            _item.setTanggal(_tmpTanggal);
            final String _tmpNoRuang;
            _tmpNoRuang = _cursor.getString(_cursorIndexOfNoRuang);
            _item.setNoRuang(_tmpNoRuang);
            final String _tmpAlamat;
            _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
            _item.setAlamat(_tmpAlamat);
            final String _tmpNRMAKUN;
            _tmpNRMAKUN = _cursor.getString(_cursorIndexOfNRMAKUN);
            _item.setNRMAKUN(_tmpNRMAKUN);
            final int _tmpNoAntrianTerakhir;
            _tmpNoAntrianTerakhir = _cursor.getInt(_cursorIndexOfNoAntrianTerakhir);
            _item.setNoAntrianTerakhir(_tmpNoAntrianTerakhir);
            final String _tmpUntukDokterID;
            _tmpUntukDokterID = _cursor.getString(_cursorIndexOfUntukDokterID);
            _item.setUntukDokterID(_tmpUntukDokterID);
            final int _tmpNoUrut;
            _tmpNoUrut = _cursor.getInt(_cursorIndexOfNoUrut);
            _item.setNoUrut(_tmpNoUrut);
            final String _tmpStatusPraktek;
            _tmpStatusPraktek = _cursor.getString(_cursorIndexOfStatusPraktek);
            _item.setStatusPraktek(_tmpStatusPraktek);
            final int _tmpJenisKerjasamaID;
            _tmpJenisKerjasamaID = _cursor.getInt(_cursorIndexOfJenisKerjasamaID);
            _item.setJenisKerjasamaID(_tmpJenisKerjasamaID);
            final String _tmpUntukSectionID;
            _tmpUntukSectionID = _cursor.getString(_cursorIndexOfUntukSectionID);
            _item.setUntukSectionID(_tmpUntukSectionID);
            final String _tmpKeteranganStatusPraktek;
            _tmpKeteranganStatusPraktek = _cursor.getString(_cursorIndexOfKeteranganStatusPraktek);
            _item.setKeteranganStatusPraktek(_tmpKeteranganStatusPraktek);
            final boolean _tmpBatal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBatal);
            // Decodes the 1/0 integer written on insert: 0 gives false, and any other value gives
            // true.
            _tmpBatal = _tmp != 0;
            _item.setBatal(_tmpBatal);
            final String _tmpKeteranganBatal;
            _tmpKeteranganBatal = _cursor.getString(_cursorIndexOfKeteranganBatal);
            _item.setKeteranganBatal(_tmpKeteranganBatal);
            final String _tmpStatusBayar;
            _tmpStatusBayar = _cursor.getString(_cursorIndexOfStatusBayar);
            _item.setStatusBayar(_tmpStatusBayar);
            final String _tmpKeterangan;
            _tmpKeterangan = _cursor.getString(_cursorIndexOfKeterangan);
            _item.setKeterangan(_tmpKeterangan);
            final String _tmpJam;
            _tmpJam = _cursor.getString(_cursorIndexOfJam);
            _item.setJam(_tmpJam);
            final boolean _tmpRegistrasi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRegistrasi);
            _tmpRegistrasi = _tmp_1 != 0;
            _item.setRegistrasi(_tmpRegistrasi);
            final int _tmpQuotaAntrian;
            _tmpQuotaAntrian = _cursor.getInt(_cursorIndexOfQuotaAntrian);
            _item.setQuotaAntrian(_tmpQuotaAntrian);
            final String _tmpBraroNiaRelasiId;
            _tmpBraroNiaRelasiId = _cursor.getString(_cursorIndexOfBraroNiaRelasiId);
            _item.setBraroNiaRelasiId(_tmpBraroNiaRelasiId);
            final String _tmpUntukHari;
            _tmpUntukHari = _cursor.getString(_cursorIndexOfUntukHari);
            _item.setUntukHari(_tmpUntukHari);
            final int _tmpJmlAntrian;
            _tmpJmlAntrian = _cursor.getInt(_cursorIndexOfJmlAntrian);
            _item.setJmlAntrian(_tmpJmlAntrian);
            final String _tmpPenanggungHubungan;
            _tmpPenanggungHubungan = _cursor.getString(_cursorIndexOfPenanggungHubungan);
            _item.setPenanggungHubungan(_tmpPenanggungHubungan);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item.setMemo(_tmpMemo);
            final String _tmpMobileTanggalLahirPasien;
            _tmpMobileTanggalLahirPasien = _cursor.getString(_cursorIndexOfMobileTanggalLahirPasien);
            _item.setMobileTanggalLahirPasien(_tmpMobileTanggalLahirPasien);
            final String _tmpMobileKeteranganNRM;
            _tmpMobileKeteranganNRM = _cursor.getString(_cursorIndexOfMobileKeteranganNRM);
            _item.setMobileKeteranganNRM(_tmpMobileKeteranganNRM);
            final String _tmpMobileKeteranganNoAnggota;
            _tmpMobileKeteranganNoAnggota = _cursor.getString(_cursorIndexOfMobileKeteranganNoAnggota);
            _item.setMobileKeteranganNoAnggota(_tmpMobileKeteranganNoAnggota);
            final String _tmpMobileKeteranganNoRujukan;
            _tmpMobileKeteranganNoRujukan = _cursor.getString(_cursorIndexOfMobileKeteranganNoRujukan);
            _item.setMobileKeteranganNoRujukan(_tmpMobileKeteranganNoRujukan);
            final String _tmpMobileKeteranganKerjasama;
            _tmpMobileKeteranganKerjasama = _cursor.getString(_cursorIndexOfMobileKeteranganKerjasama);
            _item.setMobileKeteranganKerjasama(_tmpMobileKeteranganKerjasama);
            final boolean _tmpMobileKeteranganPasienBaru;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMobileKeteranganPasienBaru);
            _tmpMobileKeteranganPasienBaru = _tmp_2 != 0;
            _item.setMobileKeteranganPasienBaru(_tmpMobileKeteranganPasienBaru);
            final int _tmpJumlahPasienSudahDiperiksa;
            _tmpJumlahPasienSudahDiperiksa = _cursor.getInt(_cursorIndexOfJumlahPasienSudahDiperiksa);
            _item.setJumlahPasienSudahDiperiksa(_tmpJumlahPasienSudahDiperiksa);
            final int _tmpNoMaxPasienTerdaftar;
            _tmpNoMaxPasienTerdaftar = _cursor.getInt(_cursorIndexOfNoMaxPasienTerdaftar);
            _item.setNoMaxPasienTerdaftar(_tmpNoMaxPasienTerdaftar);
            final boolean _tmpMobileNotifikasiAktif;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMobileNotifikasiAktif);
            _tmpMobileNotifikasiAktif = _tmp_3 != 0;
            _item.setMobileNotifikasiAktif(_tmpMobileNotifikasiAktif);
            final String _tmpNamaFaskes;
            _tmpNamaFaskes = _cursor.getString(_cursorIndexOfNamaFaskes);
            _item.setNamaFaskes(_tmpNamaFaskes);
            final String _tmpPasienId;
            _tmpPasienId = _cursor.getString(_cursorIndexOfPasienId);
            _item.setPasienId(_tmpPasienId);
            final String _tmpNamaPasien;
            _tmpNamaPasien = _cursor.getString(_cursorIndexOfNamaPasien);
            _item.setNamaPasien(_tmpNamaPasien);
            _result.add(_item);
          }
          // Nothing in this class keeps a reference to the returned list after the cursor closes.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup throws.
          _cursor.close();
        }
      }

      // Hands the pooled query back only when this callable is garbage-collected, not when the
      // Single finishes. As long as the Single is reachable, every subscription reuses the same
      // query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the rows for one section, one doctor and one waktuID, from a given date onward, sorted
  // by untukTanggal. The arguments are bound now, while the query runs on each subscription. The
  // Maybe emits a list, possibly empty, or an error if the query or the mapping throws.
  @Override
  public Maybe<List<Reservasi>> getReservasiData(final Date untukTanggal, final String untukDokterID,
      final String untukSectionID, final int waktuID) {
    // untukTanggal holds text, so `>=` and ORDER BY compare strings character by character. That
    // matches calendar order only while the stored values and the bound date share the same
    // layout. Rows dated before the given date are left out.
    final String _sql = "SELECT * FROM data WHERE untukTanggal >= ? AND untukSectionID =? AND untukDokterID = ? AND waktuID = ? ORDER BY untukTanggal ASC ";
    // The four placeholders are bound in the order they appear in the SQL. That order differs from
    // the order of the method's parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The Date becomes ISO text, the form that untukTanggal holds, now, when the method is called,
    // not when the Maybe is subscribed. Later changes to the caller's Date object do not affect
    // the query. A null date binds NULL. In SQL, `untukTanggal >= NULL` is never true, so a null
    // date returns an empty list.
    if (untukTanggal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, DateTimeUtil.getISOStringFromDate(untukTanggal));
    }
    // Position 2 is untukSectionID in the SQL, which is the method's third parameter. Swapping
    // these indices would compare section IDs against doctor IDs.
    _argIndex = 2;
    // A null section ID binds NULL, and `untukSectionID = NULL` is never true. So a null here,
    // like a null doctor ID, returns an empty list instead of matching every row.
    if (untukSectionID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, untukSectionID);
    }
    _argIndex = 3;
    if (untukDokterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, untukDokterID);
    }
    // waktuID is a primitive, so it is always bound, and rows match only when their stored value
    // is exactly equal to it.
    _argIndex = 4;
    _statement.bindLong(_argIndex, waktuID);
    // From here the callable owns the bound statement and releases it when it is collected.
    return Maybe.fromCallable(new Callable<List<Reservasi>>() {
      @Override
      public List<Reservasi> call() throws Exception {
        // Maybe.fromCallable emits whatever list this returns, even an empty one, because only a
        // null return would complete without a value.
        final Cursor _cursor = __db.query(_statement);
        try {
          // These lookups are the same as in the unfiltered read. SELECT * returns every column,
          // so each name is present as long as the table matches the insert's column list.
          final int _cursorIndexOfNoReservasi = _cursor.getColumnIndexOrThrow("noReservasi");
          final int _cursorIndexOfStatusPeriksa = _cursor.getColumnIndexOrThrow("statusPeriksa");
          final int _cursorIndexOfNama = _cursor.getColumnIndexOrThrow("nama");
          final int _cursorIndexOfWaktuID = _cursor.getColumnIndexOrThrow("waktuID");
          final int _cursorIndexOfMobileUserId = _cursor.getColumnIndexOrThrow("mobileUserId");
          // untukTanggal is read back as the stored text, not as a Date. The Date argument is used
          // only for the comparison in the WHERE clause.
          final int _cursorIndexOfUntukTanggal = _cursor.getColumnIndexOrThrow("untukTanggal");
          final int _cursorIndexOfNRM = _cursor.getColumnIndexOrThrow("nRM");
          final int _cursorIndexOfNamaDOkter = _cursor.getColumnIndexOrThrow("namaDOkter");
          final int _cursorIndexOfBraroNiaUserId = _cursor.getColumnIndexOrThrow("braroNiaUserId");
          final int _cursorIndexOfNoReg = _cursor.getColumnIndexOrThrow("noReg");
          final int _cursorIndexOfDokterID = _cursor.getColumnIndexOrThrow("dokterID");
          final int _cursorIndexOfStatusResep = _cursor.getColumnIndexOrThrow("statusResep");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfTanggalLahir = _cursor.getColumnIndexOrThrow("tanggalLahir");
          final int _cursorIndexOfJumlahYangDibayarkan = _cursor.getColumnIndexOrThrow("jumlahYangDibayarkan");
          final int _cursorIndexOfNoBuktiPembayaran = _cursor.getColumnIndexOrThrow("noBuktiPembayaran");
          final int _cursorIndexOfNoAntrianSaatIni = _cursor.getColumnIndexOrThrow("noAntrianSaatIni");
          final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
          final int _cursorIndexOfTanggal = _cursor.getColumnIndexOrThrow("tanggal");
          final int _cursorIndexOfNoRuang = _cursor.getColumnIndexOrThrow("noRuang");
          final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
          final int _cursorIndexOfNRMAKUN = _cursor.getColumnIndexOrThrow("nRMAKUN");
          final int _cursorIndexOfNoAntrianTerakhir = _cursor.getColumnIndexOrThrow("noAntrianTerakhir");
          final int _cursorIndexOfUntukDokterID = _cursor.getColumnIndexOrThrow("untukDokterID");
          final int _cursorIndexOfNoUrut = _cursor.getColumnIndexOrThrow("noUrut");
          final int _cursorIndexOfStatusPraktek = _cursor.getColumnIndexOrThrow("statusPraktek");
          final int _cursorIndexOfJenisKerjasamaID = _cursor.getColumnIndexOrThrow("jenisKerjasamaID");
          final int _cursorIndexOfUntukSectionID = _cursor.getColumnIndexOrThrow("untukSectionID");
          final int _cursorIndexOfKeteranganStatusPraktek = _cursor.getColumnIndexOrThrow("keteranganStatusPraktek");
          final int _cursorIndexOfBatal = _cursor.getColumnIndexOrThrow("batal");
          final int _cursorIndexOfKeteranganBatal = _cursor.getColumnIndexOrThrow("keteranganBatal");
          final int _cursorIndexOfStatusBayar = _cursor.getColumnIndexOrThrow("statusBayar");
          final int _cursorIndexOfKeterangan = _cursor.getColumnIndexOrThrow("keterangan");
          final int _cursorIndexOfJam = _cursor.getColumnIndexOrThrow("jam");
          final int _cursorIndexOfRegistrasi = _cursor.getColumnIndexOrThrow("registrasi");
          final int _cursorIndexOfQuotaAntrian = _cursor.getColumnIndexOrThrow("quotaAntrian");
          final int _cursorIndexOfBraroNiaRelasiId = _cursor.getColumnIndexOrThrow("braroNiaRelasiId");
          final int _cursorIndexOfUntukHari = _cursor.getColumnIndexOrThrow("untukHari");
          final int _cursorIndexOfJmlAntrian = _cursor.getColumnIndexOrThrow("jmlAntrian");
          final int _cursorIndexOfPenanggungHubungan = _cursor.getColumnIndexOrThrow("penanggungHubungan");
          final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("memo");
          final int _cursorIndexOfMobileTanggalLahirPasien = _cursor.getColumnIndexOrThrow("mobileTanggalLahirPasien");
          final int _cursorIndexOfMobileKeteranganNRM = _cursor.getColumnIndexOrThrow("mobileKeteranganNRM");
          final int _cursorIndexOfMobileKeteranganNoAnggota = _cursor.getColumnIndexOrThrow("mobileKeteranganNoAnggota");
          final int _cursorIndexOfMobileKeteranganNoRujukan = _cursor.getColumnIndexOrThrow("mobileKeteranganNoRujukan");
          final int _cursorIndexOfMobileKeteranganKerjasama = _cursor.getColumnIndexOrThrow("mobileKeteranganKerjasama");
          final int _cursorIndexOfMobileKeteranganPasienBaru = _cursor.getColumnIndexOrThrow("mobileKeteranganPasienBaru");
          final int _cursorIndexOfJumlahPasienSudahDiperiksa = _cursor.getColumnIndexOrThrow("jumlahPasienSudahDiperiksa");
          final int _cursorIndexOfNoMaxPasienTerdaftar = _cursor.getColumnIndexOrThrow("noMaxPasienTerdaftar");
          final int _cursorIndexOfMobileNotifikasiAktif = _cursor.getColumnIndexOrThrow("mobileNotifikasiAktif");
          final int _cursorIndexOfNamaFaskes = _cursor.getColumnIndexOrThrow("namaFaskes");
          final int _cursorIndexOfPasienId = _cursor.getColumnIndexOrThrow("pasienId");
          final int _cursorIndexOfNamaPasien = _cursor.getColumnIndexOrThrow("namaPasien");
          final List<Reservasi> _result = new ArrayList<Reservasi>(_cursor.getCount());
          // Rows arrive in ascending untukTanggal order from the ORDER BY, and the list keeps that
          // order. Rows with equal dates have no fixed order among themselves.
          while(_cursor.moveToNext()) {
            final Reservasi _item;
            _item = new Reservasi();
            final String _tmpNoReservasi;
            _tmpNoReservasi = _cursor.getString(_cursorIndexOfNoReservasi);
            _item.setNoReservasi(_tmpNoReservasi);
            final String _tmpStatusPeriksa;
            _tmpStatusPeriksa = _cursor.getString(_cursorIndexOfStatusPeriksa);
            _item.setStatusPeriksa(_tmpStatusPeriksa);
            final String _tmpNama;
            _tmpNama = _cursor.getString(_cursorIndexOfNama);
            _item.setNama(_tmpNama);
            final int _tmpWaktuID;
            _tmpWaktuID = _cursor.getInt(_cursorIndexOfWaktuID);
            _item.setWaktuID(_tmpWaktuID);
            final String _tmpMobileUserId;
            _tmpMobileUserId = _cursor.getString(_cursorIndexOfMobileUserId);
            _item.setMobileUserId(_tmpMobileUserId);
            final String _tmpUntukTanggal;
            _tmpUntukTanggal = _cursor.getString(_cursorIndexOfUntukTanggal);
            _item.setUntukTanggal(_tmpUntukTanggal);
            final String _tmpNRM;
            _tmpNRM = _cursor.getString(_cursorIndexOfNRM);
            _item.setNRM(_tmpNRM);
            final String _tmpNamaDOkter;
            _tmpNamaDOkter = _cursor.getString(_cursorIndexOfNamaDOkter);
            _item.setNamaDOkter(_tmpNamaDOkter);
            final String _tmpBraroNiaUserId;
            _tmpBraroNiaUserId = _cursor.getString(_cursorIndexOfBraroNiaUserId);
            _item.setBraroNiaUserId(_tmpBraroNiaUserId);
            final String _tmpNoReg;
            _tmpNoReg = _cursor.getString(_cursorIndexOfNoReg);
            _item.setNoReg(_tmpNoReg);
            final String _tmpDokterID;
            _tmpDokterID = _cursor.getString(_cursorIndexOfDokterID);
            _item.setDokterID(_tmpDokterID);
            final String _tmpStatusResep;
            _tmpStatusResep = _cursor.getString(_cursorIndexOfStatusResep);
            _item.setStatusResep(_tmpStatusResep);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpTanggalLahir;
            _tmpTanggalLahir = _cursor.getString(_cursorIndexOfTanggalLahir);
            _item.setTanggalLahir(_tmpTanggalLahir);
            final double _tmpJumlahYangDibayarkan;
            _tmpJumlahYangDibayarkan = _cursor.getDouble(_cursorIndexOfJumlahYangDibayarkan);
            _item.setJumlahYangDibayarkan(_tmpJumlahYangDibayarkan);
            final String _tmpNoBuktiPembayaran;
            _tmpNoBuktiPembayaran = _cursor.getString(_cursorIndexOfNoBuktiPembayaran);
            _item.setNoBuktiPembayaran(_tmpNoBuktiPembayaran);
            final int _tmpNoAntrianSaatIni;
            _tmpNoAntrianSaatIni = _cursor.getInt(_cursorIndexOfNoAntrianSaatIni);
            _item.setNoAntrianSaatIni(_tmpNoAntrianSaatIni);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            _item.setSectionName(_tmpSectionName);
            final String _tmpTanggal;
            _tmpTanggal = _cursor.getString(_cursorIndexOfTanggal);
            _item.setTanggal(_tmpTanggal);
            final String _tmpNoRuang;
            _tmpNoRuang = _cursor.getString(_cursorIndexOfNoRuang);
            _item.setNoRuang(_tmpNoRuang);
            final String _tmpAlamat;
            _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
            _item.setAlamat(_tmpAlamat);
            final String _tmpNRMAKUN;
            _tmpNRMAKUN = _cursor.getString(_cursorIndexOfNRMAKUN);
            _item.setNRMAKUN(_tmpNRMAKUN);
            final int _tmpNoAntrianTerakhir;
            _tmpNoAntrianTerakhir = _cursor.getInt(_cursorIndexOfNoAntrianTerakhir);
            _item.setNoAntrianTerakhir(_tmpNoAntrianTerakhir);
            final String _tmpUntukDokterID;
            // untukDokterID and untukSectionID are read back unchanged. Every row here matched
            // both filter arguments exactly.
            _tmpUntukDokterID = _cursor.getString(_cursorIndexOfUntukDokterID);
            _item.setUntukDokterID(_tmpUntukDokterID);
            final int _tmpNoUrut;
            _tmpNoUrut = _cursor.getInt(_cursorIndexOfNoUrut);
            _item.setNoUrut(_tmpNoUrut);
            final String _tmpStatusPraktek;
            _tmpStatusPraktek = _cursor.getString(_cursorIndexOfStatusPraktek);
            _item.setStatusPraktek(_tmpStatusPraktek);
            final int _tmpJenisKerjasamaID;
            _tmpJenisKerjasamaID = _cursor.getInt(_cursorIndexOfJenisKerjasamaID);
            _item.setJenisKerjasamaID(_tmpJenisKerjasamaID);
            final String _tmpUntukSectionID;
            _tmpUntukSectionID = _cursor.getString(_cursorIndexOfUntukSectionID);
            _item.setUntukSectionID(_tmpUntukSectionID);
            final String _tmpKeteranganStatusPraktek;
            _tmpKeteranganStatusPraktek = _cursor.getString(_cursorIndexOfKeteranganStatusPraktek);
            _item.setKeteranganStatusPraktek(_tmpKeteranganStatusPraktek);
            final boolean _tmpBatal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBatal);
            // Same decoding as in the other readers: a stored 0 becomes false and any other value
            // true.
            _tmpBatal = _tmp != 0;
            _item.setBatal(_tmpBatal);
            final String _tmpKeteranganBatal;
            _tmpKeteranganBatal = _cursor.getString(_cursorIndexOfKeteranganBatal);
            _item.setKeteranganBatal(_tmpKeteranganBatal);
            final String _tmpStatusBayar;
            _tmpStatusBayar = _cursor.getString(_cursorIndexOfStatusBayar);
            _item.setStatusBayar(_tmpStatusBayar);
            final String _tmpKeterangan;
            _tmpKeterangan = _cursor.getString(_cursorIndexOfKeterangan);
            _item.setKeterangan(_tmpKeterangan);
            final String _tmpJam;
            _tmpJam = _cursor.getString(_cursorIndexOfJam);
            _item.setJam(_tmpJam);
            final boolean _tmpRegistrasi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRegistrasi);
            _tmpRegistrasi = _tmp_1 != 0;
            _item.setRegistrasi(_tmpRegistrasi);
            final int _tmpQuotaAntrian;
            _tmpQuotaAntrian = _cursor.getInt(_cursorIndexOfQuotaAntrian);
            _item.setQuotaAntrian(_tmpQuotaAntrian);
            final String _tmpBraroNiaRelasiId;
            _tmpBraroNiaRelasiId = _cursor.getString(_cursorIndexOfBraroNiaRelasiId);
            _item.setBraroNiaRelasiId(_tmpBraroNiaRelasiId);
            final String _tmpUntukHari;
            _tmpUntukHari = _cursor.getString(_cursorIndexOfUntukHari);
            _item.setUntukHari(_tmpUntukHari);
            final int _tmpJmlAntrian;
            _tmpJmlAntrian = _cursor.getInt(_cursorIndexOfJmlAntrian);
            _item.setJmlAntrian(_tmpJmlAntrian);
            final String _tmpPenanggungHubungan;
            _tmpPenanggungHubungan = _cursor.getString(_cursorIndexOfPenanggungHubungan);
            _item.setPenanggungHubungan(_tmpPenanggungHubungan);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item.setMemo(_tmpMemo);
            final String _tmpMobileTanggalLahirPasien;
            _tmpMobileTanggalLahirPasien = _cursor.getString(_cursorIndexOfMobileTanggalLahirPasien);
            _item.setMobileTanggalLahirPasien(_tmpMobileTanggalLahirPasien);
            final String _tmpMobileKeteranganNRM;
            _tmpMobileKeteranganNRM = _cursor.getString(_cursorIndexOfMobileKeteranganNRM);
            _item.setMobileKeteranganNRM(_tmpMobileKeteranganNRM);
            final String _tmpMobileKeteranganNoAnggota;
            _tmpMobileKeteranganNoAnggota = _cursor.getString(_cursorIndexOfMobileKeteranganNoAnggota);
            _item.setMobileKeteranganNoAnggota(_tmpMobileKeteranganNoAnggota);
            final String _tmpMobileKeteranganNoRujukan;
            _tmpMobileKeteranganNoRujukan = _cursor.getString(_cursorIndexOfMobileKeteranganNoRujukan);
            _item.setMobileKeteranganNoRujukan(_tmpMobileKeteranganNoRujukan);
            final String _tmpMobileKeteranganKerjasama;
            _tmpMobileKeteranganKerjasama = _cursor.getString(_cursorIndexOfMobileKeteranganKerjasama);
            _item.setMobileKeteranganKerjasama(_tmpMobileKeteranganKerjasama);
            final boolean _tmpMobileKeteranganPasienBaru;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMobileKeteranganPasienBaru);
            _tmpMobileKeteranganPasienBaru = _tmp_2 != 0;
            _item.setMobileKeteranganPasienBaru(_tmpMobileKeteranganPasienBaru);
            final int _tmpJumlahPasienSudahDiperiksa;
            _tmpJumlahPasienSudahDiperiksa = _cursor.getInt(_cursorIndexOfJumlahPasienSudahDiperiksa);
            _item.setJumlahPasienSudahDiperiksa(_tmpJumlahPasienSudahDiperiksa);
            final int _tmpNoMaxPasienTerdaftar;
            _tmpNoMaxPasienTerdaftar = _cursor.getInt(_cursorIndexOfNoMaxPasienTerdaftar);
            _item.setNoMaxPasienTerdaftar(_tmpNoMaxPasienTerdaftar);
            final boolean _tmpMobileNotifikasiAktif;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMobileNotifikasiAktif);
            _tmpMobileNotifikasiAktif = _tmp_3 != 0;
            _item.setMobileNotifikasiAktif(_tmpMobileNotifikasiAktif);
            final String _tmpNamaFaskes;
            _tmpNamaFaskes = _cursor.getString(_cursorIndexOfNamaFaskes);
            _item.setNamaFaskes(_tmpNamaFaskes);
            final String _tmpPasienId;
            _tmpPasienId = _cursor.getString(_cursorIndexOfPasienId);
            _item.setPasienId(_tmpPasienId);
            final String _tmpNamaPasien;
            _tmpNamaPasien = _cursor.getString(_cursorIndexOfNamaPasien);
            _item.setNamaPasien(_tmpNamaPasien);
            _result.add(_item);
          }
          // Always a list, never null, so the Maybe always emits a value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The arguments bound at call time stay in the pooled query until collection, so every
      // resubscription reuses the same date, IDs and waktuID.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one reservation by noReservasi. The argument is bound at call time and the query runs
  // on each subscription. The Maybe emits the row, completes empty when no row matches, or fails
  // if the query throws.
  @Override
  public Maybe<Reservasi> getReservasiData(final String noReservasi) {
    // LIMIT 1 caps the result at one row. If several rows share a noReservasi, the SQL has no
    // ORDER BY, so it does not fix which row comes back.
    final String _sql = "SELECT * FROM data WHERE noReservasi = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null noReservasi binds NULL, and `noReservasi = NULL` is never true, so the Maybe
    // completes without a value.
    if (noReservasi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noReservasi);
    }
    return Maybe.fromCallable(new Callable<Reservasi>() {
      @Override
      public Reservasi call() throws Exception {
        // The query runs only here, on subscription, against whatever the table holds at that
        // moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNoReservasi = _cursor.getColumnIndexOrThrow("noReservasi");
          final int _cursorIndexOfStatusPeriksa = _cursor.getColumnIndexOrThrow("statusPeriksa");
          final int _cursorIndexOfNama = _cursor.getColumnIndexOrThrow("nama");
          final int _cursorIndexOfWaktuID = _cursor.getColumnIndexOrThrow("waktuID");
          final int _cursorIndexOfMobileUserId = _cursor.getColumnIndexOrThrow("mobileUserId");
          final int _cursorIndexOfUntukTanggal = _cursor.getColumnIndexOrThrow("untukTanggal");
          final int _cursorIndexOfNRM = _cursor.getColumnIndexOrThrow("nRM");
          final int _cursorIndexOfNamaDOkter = _cursor.getColumnIndexOrThrow("namaDOkter");
          final int _cursorIndexOfBraroNiaUserId = _cursor.getColumnIndexOrThrow("braroNiaUserId");
          final int _cursorIndexOfNoReg = _cursor.getColumnIndexOrThrow("noReg");
          final int _cursorIndexOfDokterID = _cursor.getColumnIndexOrThrow("dokterID");
          final int _cursorIndexOfStatusResep = _cursor.getColumnIndexOrThrow("statusResep");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfTanggalLahir = _cursor.getColumnIndexOrThrow("tanggalLahir");
          final int _cursorIndexOfJumlahYangDibayarkan = _cursor.getColumnIndexOrThrow("jumlahYangDibayarkan");
          final int _cursorIndexOfNoBuktiPembayaran = _cursor.getColumnIndexOrThrow("noBuktiPembayaran");
          final int _cursorIndexOfNoAntrianSaatIni = _cursor.getColumnIndexOrThrow("noAntrianSaatIni");
          final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
          final int _cursorIndexOfTanggal = _cursor.getColumnIndexOrThrow("tanggal");
          final int _cursorIndexOfNoRuang = _cursor.getColumnIndexOrThrow("noRuang");
          final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
          final int _cursorIndexOfNRMAKUN = _cursor.getColumnIndexOrThrow("nRMAKUN");
          final int _cursorIndexOfNoAntrianTerakhir = _cursor.getColumnIndexOrThrow("noAntrianTerakhir");
          final int _cursorIndexOfUntukDokterID = _cursor.getColumnIndexOrThrow("untukDokterID");
          final int _cursorIndexOfNoUrut = _cursor.getColumnIndexOrThrow("noUrut");
          final int _cursorIndexOfStatusPraktek = _cursor.getColumnIndexOrThrow("statusPraktek");
          final int _cursorIndexOfJenisKerjasamaID = _cursor.getColumnIndexOrThrow("jenisKerjasamaID");
          final int _cursorIndexOfUntukSectionID = _cursor.getColumnIndexOrThrow("untukSectionID");
          final int _cursorIndexOfKeteranganStatusPraktek = _cursor.getColumnIndexOrThrow("keteranganStatusPraktek");
          final int _cursorIndexOfBatal = _cursor.getColumnIndexOrThrow("batal");
          final int _cursorIndexOfKeteranganBatal = _cursor.getColumnIndexOrThrow("keteranganBatal");
          final int _cursorIndexOfStatusBayar = _cursor.getColumnIndexOrThrow("statusBayar");
          final int _cursorIndexOfKeterangan = _cursor.getColumnIndexOrThrow("keterangan");
          final int _cursorIndexOfJam = _cursor.getColumnIndexOrThrow("jam");
          final int _cursorIndexOfRegistrasi = _cursor.getColumnIndexOrThrow("registrasi");
          final int _cursorIndexOfQuotaAntrian = _cursor.getColumnIndexOrThrow("quotaAntrian");
          final int _cursorIndexOfBraroNiaRelasiId = _cursor.getColumnIndexOrThrow("braroNiaRelasiId");
          final int _cursorIndexOfUntukHari = _cursor.getColumnIndexOrThrow("untukHari");
          final int _cursorIndexOfJmlAntrian = _cursor.getColumnIndexOrThrow("jmlAntrian");
          final int _cursorIndexOfPenanggungHubungan = _cursor.getColumnIndexOrThrow("penanggungHubungan");
          final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("memo");
          final int _cursorIndexOfMobileTanggalLahirPasien = _cursor.getColumnIndexOrThrow("mobileTanggalLahirPasien");
          final int _cursorIndexOfMobileKeteranganNRM = _cursor.getColumnIndexOrThrow("mobileKeteranganNRM");
          final int _cursorIndexOfMobileKeteranganNoAnggota = _cursor.getColumnIndexOrThrow("mobileKeteranganNoAnggota");
          final int _cursorIndexOfMobileKeteranganNoRujukan = _cursor.getColumnIndexOrThrow("mobileKeteranganNoRujukan");
          final int _cursorIndexOfMobileKeteranganKerjasama = _cursor.getColumnIndexOrThrow("mobileKeteranganKerjasama");
          final int _cursorIndexOfMobileKeteranganPasienBaru = _cursor.getColumnIndexOrThrow("mobileKeteranganPasienBaru");
          final int _cursorIndexOfJumlahPasienSudahDiperiksa = _cursor.getColumnIndexOrThrow("jumlahPasienSudahDiperiksa");
          final int _cursorIndexOfNoMaxPasienTerdaftar = _cursor.getColumnIndexOrThrow("noMaxPasienTerdaftar");
          final int _cursorIndexOfMobileNotifikasiAktif = _cursor.getColumnIndexOrThrow("mobileNotifikasiAktif");
          final int _cursorIndexOfNamaFaskes = _cursor.getColumnIndexOrThrow("namaFaskes");
          final int _cursorIndexOfPasienId = _cursor.getColumnIndexOrThrow("pasienId");
          final int _cursorIndexOfNamaPasien = _cursor.getColumnIndexOrThrow("namaPasien");
          // Declared final and assigned in exactly one of the two branches, so Java's definite
          // assignment rule ensures every path sets it before the return.
          final Reservasi _result;
          // moveToFirst returns false on an empty result, which leads to the null branch. Only the
          // first row is read.
          if (_cursor.moveToFirst()) {
            // This branch fills a single object with the same field-by-field mapping as the list
            // readers.
            _result = new Reservasi();
            final String _tmpNoReservasi;
            _tmpNoReservasi = _cursor.getString(_cursorIndexOfNoReservasi);
            _result.setNoReservasi(_tmpNoReservasi);
            final String _tmpStatusPeriksa;
            _tmpStatusPeriksa = _cursor.getString(_cursorIndexOfStatusPeriksa);
            _result.setStatusPeriksa(_tmpStatusPeriksa);
            final String _tmpNama;
            _tmpNama = _cursor.getString(_cursorIndexOfNama);
            _result.setNama(_tmpNama);
            final int _tmpWaktuID;
            _tmpWaktuID = _cursor.getInt(_cursorIndexOfWaktuID);
            _result.setWaktuID(_tmpWaktuID);
            final String _tmpMobileUserId;
            _tmpMobileUserId = _cursor.getString(_cursorIndexOfMobileUserId);
            _result.setMobileUserId(_tmpMobileUserId);
            final String _tmpUntukTanggal;
            _tmpUntukTanggal = _cursor.getString(_cursorIndexOfUntukTanggal);
            _result.setUntukTanggal(_tmpUntukTanggal);
            final String _tmpNRM;
            _tmpNRM = _cursor.getString(_cursorIndexOfNRM);
            _result.setNRM(_tmpNRM);
            final String _tmpNamaDOkter;
            _tmpNamaDOkter = _cursor.getString(_cursorIndexOfNamaDOkter);
            _result.setNamaDOkter(_tmpNamaDOkter);
            final String _tmpBraroNiaUserId;
            _tmpBraroNiaUserId = _cursor.getString(_cursorIndexOfBraroNiaUserId);
            _result.setBraroNiaUserId(_tmpBraroNiaUserId);
            final String _tmpNoReg;
            _tmpNoReg = _cursor.getString(_cursorIndexOfNoReg);
            _result.setNoReg(_tmpNoReg);
            final String _tmpDokterID;
            _tmpDokterID = _cursor.getString(_cursorIndexOfDokterID);
            _result.setDokterID(_tmpDokterID);
            final String _tmpStatusResep;
            _tmpStatusResep = _cursor.getString(_cursorIndexOfStatusResep);
            _result.setStatusResep(_tmpStatusResep);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpTanggalLahir;
            _tmpTanggalLahir = _cursor.getString(_cursorIndexOfTanggalLahir);
            _result.setTanggalLahir(_tmpTanggalLahir);
            final double _tmpJumlahYangDibayarkan;
            _tmpJumlahYangDibayarkan = _cursor.getDouble(_cursorIndexOfJumlahYangDibayarkan);
            _result.setJumlahYangDibayarkan(_tmpJumlahYangDibayarkan);
            final String _tmpNoBuktiPembayaran;
            _tmpNoBuktiPembayaran = _cursor.getString(_cursorIndexOfNoBuktiPembayaran);
            _result.setNoBuktiPembayaran(_tmpNoBuktiPembayaran);
            final int _tmpNoAntrianSaatIni;
            _tmpNoAntrianSaatIni = _cursor.getInt(_cursorIndexOfNoAntrianSaatIni);
            _result.setNoAntrianSaatIni(_tmpNoAntrianSaatIni);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            _result.setSectionName(_tmpSectionName);
            final String _tmpTanggal;
            _tmpTanggal = _cursor.getString(_cursorIndexOfTanggal);
            _result.setTanggal(_tmpTanggal);
            final String _tmpNoRuang;
            _tmpNoRuang = _cursor.getString(_cursorIndexOfNoRuang);
            _result.setNoRuang(_tmpNoRuang);
            final String _tmpAlamat;
            _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
            _result.setAlamat(_tmpAlamat);
            final String _tmpNRMAKUN;
            _tmpNRMAKUN = _cursor.getString(_cursorIndexOfNRMAKUN);
            _result.setNRMAKUN(_tmpNRMAKUN);
            final int _tmpNoAntrianTerakhir;
            _tmpNoAntrianTerakhir = _cursor.getInt(_cursorIndexOfNoAntrianTerakhir);
            _result.setNoAntrianTerakhir(_tmpNoAntrianTerakhir);
            final String _tmpUntukDokterID;
            _tmpUntukDokterID = _cursor.getString(_cursorIndexOfUntukDokterID);
            _result.setUntukDokterID(_tmpUntukDokterID);
            final int _tmpNoUrut;
            _tmpNoUrut = _cursor.getInt(_cursorIndexOfNoUrut);
            _result.setNoUrut(_tmpNoUrut);
            final String _tmpStatusPraktek;
            _tmpStatusPraktek = _cursor.getString(_cursorIndexOfStatusPraktek);
            _result.setStatusPraktek(_tmpStatusPraktek);
            final int _tmpJenisKerjasamaID;
            _tmpJenisKerjasamaID = _cursor.getInt(_cursorIndexOfJenisKerjasamaID);
            _result.setJenisKerjasamaID(_tmpJenisKerjasamaID);
            final String _tmpUntukSectionID;
            _tmpUntukSectionID = _cursor.getString(_cursorIndexOfUntukSectionID);
            _result.setUntukSectionID(_tmpUntukSectionID);
            final String _tmpKeteranganStatusPraktek;
            _tmpKeteranganStatusPraktek = _cursor.getString(_cursorIndexOfKeteranganStatusPraktek);
            _result.setKeteranganStatusPraktek(_tmpKeteranganStatusPraktek);
            final boolean _tmpBatal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBatal);
            _tmpBatal = _tmp != 0;
            _result.setBatal(_tmpBatal);
            final String _tmpKeteranganBatal;
            _tmpKeteranganBatal = _cursor.getString(_cursorIndexOfKeteranganBatal);
            _result.setKeteranganBatal(_tmpKeteranganBatal);
            final String _tmpStatusBayar;
            _tmpStatusBayar = _cursor.getString(_cursorIndexOfStatusBayar);
            _result.setStatusBayar(_tmpStatusBayar);
            final String _tmpKeterangan;
            _tmpKeterangan = _cursor.getString(_cursorIndexOfKeterangan);
            _result.setKeterangan(_tmpKeterangan);
            final String _tmpJam;
            _tmpJam = _cursor.getString(_cursorIndexOfJam);
            _result.setJam(_tmpJam);
            final boolean _tmpRegistrasi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRegistrasi);
            _tmpRegistrasi = _tmp_1 != 0;
            _result.setRegistrasi(_tmpRegistrasi);
            final int _tmpQuotaAntrian;
            _tmpQuotaAntrian = _cursor.getInt(_cursorIndexOfQuotaAntrian);
            _result.setQuotaAntrian(_tmpQuotaAntrian);
            final String _tmpBraroNiaRelasiId;
            _tmpBraroNiaRelasiId = _cursor.getString(_cursorIndexOfBraroNiaRelasiId);
            _result.setBraroNiaRelasiId(_tmpBraroNiaRelasiId);
            final String _tmpUntukHari;
            _tmpUntukHari = _cursor.getString(_cursorIndexOfUntukHari);
            _result.setUntukHari(_tmpUntukHari);
            final int _tmpJmlAntrian;
            _tmpJmlAntrian = _cursor.getInt(_cursorIndexOfJmlAntrian);
            _result.setJmlAntrian(_tmpJmlAntrian);
            final String _tmpPenanggungHubungan;
            _tmpPenanggungHubungan = _cursor.getString(_cursorIndexOfPenanggungHubungan);
            _result.setPenanggungHubungan(_tmpPenanggungHubungan);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _result.setMemo(_tmpMemo);
            final String _tmpMobileTanggalLahirPasien;
            _tmpMobileTanggalLahirPasien = _cursor.getString(_cursorIndexOfMobileTanggalLahirPasien);
            _result.setMobileTanggalLahirPasien(_tmpMobileTanggalLahirPasien);
            final String _tmpMobileKeteranganNRM;
            _tmpMobileKeteranganNRM = _cursor.getString(_cursorIndexOfMobileKeteranganNRM);
            _result.setMobileKeteranganNRM(_tmpMobileKeteranganNRM);
            final String _tmpMobileKeteranganNoAnggota;
            _tmpMobileKeteranganNoAnggota = _cursor.getString(_cursorIndexOfMobileKeteranganNoAnggota);
            _result.setMobileKeteranganNoAnggota(_tmpMobileKeteranganNoAnggota);
            final String _tmpMobileKeteranganNoRujukan;
            _tmpMobileKeteranganNoRujukan = _cursor.getString(_cursorIndexOfMobileKeteranganNoRujukan);
            _result.setMobileKeteranganNoRujukan(_tmpMobileKeteranganNoRujukan);
            final String _tmpMobileKeteranganKerjasama;
            _tmpMobileKeteranganKerjasama = _cursor.getString(_cursorIndexOfMobileKeteranganKerjasama);
            _result.setMobileKeteranganKerjasama(_tmpMobileKeteranganKerjasama);
            final boolean _tmpMobileKeteranganPasienBaru;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMobileKeteranganPasienBaru);
            _tmpMobileKeteranganPasienBaru = _tmp_2 != 0;
            _result.setMobileKeteranganPasienBaru(_tmpMobileKeteranganPasienBaru);
            final int _tmpJumlahPasienSudahDiperiksa;
            _tmpJumlahPasienSudahDiperiksa = _cursor.getInt(_cursorIndexOfJumlahPasienSudahDiperiksa);
            _result.setJumlahPasienSudahDiperiksa(_tmpJumlahPasienSudahDiperiksa);
            final int _tmpNoMaxPasienTerdaftar;
            _tmpNoMaxPasienTerdaftar = _cursor.getInt(_cursorIndexOfNoMaxPasienTerdaftar);
            _result.setNoMaxPasienTerdaftar(_tmpNoMaxPasienTerdaftar);
            final boolean _tmpMobileNotifikasiAktif;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMobileNotifikasiAktif);
            _tmpMobileNotifikasiAktif = _tmp_3 != 0;
            _result.setMobileNotifikasiAktif(_tmpMobileNotifikasiAktif);
            final String _tmpNamaFaskes;
            _tmpNamaFaskes = _cursor.getString(_cursorIndexOfNamaFaskes);
            _result.setNamaFaskes(_tmpNamaFaskes);
            final String _tmpPasienId;
            _tmpPasienId = _cursor.getString(_cursorIndexOfPasienId);
            _result.setPasienId(_tmpPasienId);
            final String _tmpNamaPasien;
            _tmpNamaPasien = _cursor.getString(_cursorIndexOfNamaPasien);
            _result.setNamaPasien(_tmpNamaPasien);
          } else {
            // In RxJava 2, Maybe.fromCallable treats a null return as "no value" and completes
            // without emitting. Callers therefore see an empty Maybe, not a null item and not an
            // error.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path.
          _cursor.close();
        }
      }

      // As in the other readers, the pooled query is returned only when this callable is
      // garbage-collected, so the bound noReservasi is kept for every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
