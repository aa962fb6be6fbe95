/*
 * Builds and checks the app's local SQLite database, which has seven tables, and hands out one
 * data-access object per table group. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates the tables, drops them, runs callbacks on create and open, and checks each table's real
 * shape against the expected one. The same seven table names appear in createAllTables,
 * dropAllTables, validateMigration, createInvalidationTracker and clearAllTables, so adding,
 * renaming or removing a table means editing every one of those places together. The DAO accessors
 * create their objects lazily and share this database instance as their lock.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database class that fills in the abstract hooks of BraroNiaDatabase. It supplies the
 * open helper, the invalidation tracker, table clearing and the DAO getters. The unchecked-warning
 * suppression covers the whole class.
 */
@SuppressWarnings("unchecked")
public class BraroNiaDatabase_Impl extends BraroNiaDatabase {
  /**
   * Each DAO field starts null and is set once by its accessor below. volatile lets the unlocked
   * first read in the accessor see a fully built object that another thread published inside the
   * synchronized block.
   */
  private volatile FaskesDao _faskesDao;

  private volatile DokterDao _dokterDao;

  private volatile SectionDao _sectionDao;

  private volatile HistoryChatDao _historyChatDao;

  private volatile ReservasiDataTanggalSekarangDao _reservasiDataTanggalSekarangDao;

  private volatile PasienAndAntreanDao _pasienAndAntreanDao;

  private volatile DokterSpesialisDao _dokterSpesialisDao;

  /**
   * Called by RoomDatabase during setup with the builder's configuration. The returned helper does
   * not touch the file until a database is first requested from it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives 3 as its schema version. The same identity string is passed as the
    // last constructor argument and written into room_master_table by createAllTables.
    // RoomOpenHelper compares the stored string against this argument when the database opens, so
    // the two literals must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a fresh database file. IF NOT EXISTS keeps it harmless if a table is already
        // present. Columns declared NOT NULL here must carry notNull = true in validateMigration,
        // and nullable ones false, or the later schema check fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Faskes` (`id` TEXT NOT NULL, `nama` TEXT, `alamat` TEXT, `alamatGeo` TEXT, `noTelepon` TEXT, `noTeleponDarurat` TEXT, `urlGambar` TEXT, `email` TEXT, `deskripsi` TEXT, `kodeWarna` TEXT, `apiUrl` TEXT, `apiKey` TEXT, `apiBpjsTersedia` INTEGER NOT NULL, `customerIdBpjs` TEXT, `secretKeyBpjs` TEXT, `apiBpjsUrl` TEXT, `website` TEXT, `appVersion` TEXT, `showReservasiLab` INTEGER NOT NULL, `bintangJumlahSuara` INTEGER NOT NULL, `bintangTotal` REAL NOT NULL, `bintang1` INTEGER NOT NULL, `bintang2` INTEGER NOT NULL, `bintang3` INTEGER NOT NULL, `bintang4` INTEGER NOT NULL, `bintang5` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dokter` (`dokterUid` TEXT NOT NULL, `dokterId` TEXT, `namaLengkap` TEXT, `spesialisasi` TEXT, `subSpesialisasi` TEXT, `alumni` TEXT, `urlGambar` TEXT, `tanggalDibuat` INTEGER, `terakhirDimodifikasi` INTEGER, `fcmToken` TEXT, `statusOnline` INTEGER NOT NULL, `statusBookmark` INTEGER NOT NULL, `rate` TEXT, `rating` REAL NOT NULL, `totalPemberianRating` INTEGER NOT NULL, `totalNilaiRating` INTEGER NOT NULL, `totalRating5` INTEGER NOT NULL, `totalRating4` INTEGER NOT NULL, `totalRating3` INTEGER NOT NULL, `totalRating2` INTEGER NOT NULL, `totalRating1` INTEGER NOT NULL, PRIMARY KEY(`dokterUid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sections` (`id` TEXT NOT NULL, `aktif` INTEGER NOT NULL, `namaSection` TEXT, `deskripsi` TEXT, `dibuatTanggal` INTEGER, `terakhirDimodifikasi` INTEGER, PRIMARY KEY(`id`))");
        // This table uses snake_case column names, unlike the camelCase tables around it.
        // validateMigration must repeat these exact spellings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `historychats` (`uid` TEXT NOT NULL, `url_info_receiver` TEXT, `receiver_name` TEXT, `last_message` TEXT, `status_message` TEXT, `unread_message` INTEGER NOT NULL, `sender_receiver` TEXT, `session_timer` TEXT, `timestamp_chat` INTEGER NOT NULL, `unique_key` TEXT, `test_key` TEXT, PRIMARY KEY(`uid`))");
        // Widest table, with 53 columns keyed by noReservasi. Names are kept exactly as written,
        // including the mixed case of namaDOkter and nRMAKUN.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data` (`noReservasi` TEXT NOT NULL, `statusPeriksa` TEXT, `nama` TEXT, `waktuID` INTEGER NOT NULL, `mobileUserId` TEXT, `untukTanggal` TEXT, `nRM` TEXT, `namaDOkter` TEXT, `braroNiaUserId` TEXT, `noReg` TEXT, `dokterID` TEXT, `statusResep` TEXT, `phone` TEXT, `tanggalLahir` TEXT, `jumlahYangDibayarkan` REAL NOT NULL, `noBuktiPembayaran` TEXT, `noAntrianSaatIni` INTEGER NOT NULL, `sectionName` TEXT, `tanggal` TEXT, `noRuang` TEXT, `alamat` TEXT, `nRMAKUN` TEXT, `noAntrianTerakhir` INTEGER NOT NULL, `untukDokterID` TEXT, `noUrut` INTEGER NOT NULL, `statusPraktek` TEXT, `jenisKerjasamaID` INTEGER NOT NULL, `untukSectionID` TEXT, `keteranganStatusPraktek` TEXT, `batal` INTEGER NOT NULL, `keteranganBatal` TEXT, `statusBayar` TEXT, `keterangan` TEXT, `jam` TEXT, `registrasi` INTEGER NOT NULL, `quotaAntrian` INTEGER NOT NULL, `braroNiaRelasiId` TEXT, `untukHari` TEXT, `jmlAntrian` INTEGER NOT NULL, `penanggungHubungan` TEXT, `memo` TEXT, `mobileTanggalLahirPasien` TEXT, `mobileKeteranganNRM` TEXT, `mobileKeteranganNoAnggota` TEXT, `mobileKeteranganNoRujukan` TEXT, `mobileKeteranganKerjasama` TEXT, `mobileKeteranganPasienBaru` INTEGER NOT NULL, `jumlahPasienSudahDiperiksa` INTEGER NOT NULL, `noMaxPasienTerdaftar` INTEGER NOT NULL, `mobileNotifikasiAktif` INTEGER NOT NULL, `namaFaskes` TEXT, `pasienId` TEXT, `namaPasien` TEXT, PRIMARY KEY(`noReservasi`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pasienantrean` (`id_pasien` TEXT NOT NULL, `no_antrean_sekarang` TEXT, PRIMARY KEY(`id_pasien`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spesialisasi` (`id` TEXT NOT NULL, `namaSpesialisasi` TEXT, `deskripsi` TEXT, `dibuatTanggal` INTEGER, `terakhirDimodifikasi` INTEGER, `urlGambar` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table holding the schema identity string. It is absent from the drop, clear
        // and invalidation lists, so clearing data leaves it intact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row. Re-running table creation overwrites
        // the stored identity instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"be4637fc2bc3853d2611eed1e41dbff9\")");
      }

      // Drops the seven data tables but not room_master_table. After a rebuild, createAllTables
      // replaces the identity row rather than recreating the table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Faskes`");
        _db.execSQL("DROP TABLE IF EXISTS `dokter`");
        _db.execSQL("DROP TABLE IF EXISTS `sections`");
        _db.execSQL("DROP TABLE IF EXISTS `historychats`");
        _db.execSQL("DROP TABLE IF EXISTS `data`");
        _db.execSQL("DROP TABLE IF EXISTS `pasienantrean`");
        _db.execSQL("DROP TABLE IF EXISTS `spesialisasi`");
      }

      // Runs after the tables have been created on a brand-new file. It forwards to any callbacks
      // registered on the database builder.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered no callbacks, so the loop is skipped
        // entirely.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the database opens, including after creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored first because the invalidation tracker set up on the next
        // line works against it. Registered callbacks run last, so they see a database whose
        // change tracking is already in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have been applied. For each of the seven tables it builds the
      // expected TableInfo, reads the actual one from the database, and throws
      // IllegalStateException on the first mismatch. The message holds both descriptions, so a
      // broken migration fails at open time instead of on a later query.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity of 26 equals the number of columns put below. Each TableInfo.Column
        // holds a name, a declared type, a not-null flag and a primary-key position. For example,
        // id is TEXT, not null, at key position 1, matching PRIMARY KEY(`id`); position 0 marks a
        // column outside the key.
        final HashMap<String, TableInfo.Column> _columnsFaskes = new HashMap<String, TableInfo.Column>(26);
        _columnsFaskes.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFaskes.put("nama", new TableInfo.Column("nama", "TEXT", false, 0));
        _columnsFaskes.put("alamat", new TableInfo.Column("alamat", "TEXT", false, 0));
        _columnsFaskes.put("alamatGeo", new TableInfo.Column("alamatGeo", "TEXT", false, 0));
        _columnsFaskes.put("noTelepon", new TableInfo.Column("noTelepon", "TEXT", false, 0));
        _columnsFaskes.put("noTeleponDarurat", new TableInfo.Column("noTeleponDarurat", "TEXT", false, 0));
        _columnsFaskes.put("urlGambar", new TableInfo.Column("urlGambar", "TEXT", false, 0));
        _columnsFaskes.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsFaskes.put("deskripsi", new TableInfo.Column("deskripsi", "TEXT", false, 0));
        _columnsFaskes.put("kodeWarna", new TableInfo.Column("kodeWarna", "TEXT", false, 0));
        _columnsFaskes.put("apiUrl", new TableInfo.Column("apiUrl", "TEXT", false, 0));
        _columnsFaskes.put("apiKey", new TableInfo.Column("apiKey", "TEXT", false, 0));
        // A NOT NULL INTEGER column, so notNull is true. Nullable TEXT columns such as nama above
        // use false.
        _columnsFaskes.put("apiBpjsTersedia", new TableInfo.Column("apiBpjsTersedia", "INTEGER", true, 0));
        _columnsFaskes.put("customerIdBpjs", new TableInfo.Column("customerIdBpjs", "TEXT", false, 0));
        _columnsFaskes.put("secretKeyBpjs", new TableInfo.Column("secretKeyBpjs", "TEXT", false, 0));
        _columnsFaskes.put("apiBpjsUrl", new TableInfo.Column("apiBpjsUrl", "TEXT", false, 0));
        _columnsFaskes.put("website", new TableInfo.Column("website", "TEXT", false, 0));
        _columnsFaskes.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0));
        _columnsFaskes.put("showReservasiLab", new TableInfo.Column("showReservasiLab", "INTEGER", true, 0));
        _columnsFaskes.put("bintangJumlahSuara", new TableInfo.Column("bintangJumlahSuara", "INTEGER", true, 0));
        // The only REAL column in this table, declared NOT NULL in createAllTables.
        _columnsFaskes.put("bintangTotal", new TableInfo.Column("bintangTotal", "REAL", true, 0));
        _columnsFaskes.put("bintang1", new TableInfo.Column("bintang1", "INTEGER", true, 0));
        _columnsFaskes.put("bintang2", new TableInfo.Column("bintang2", "INTEGER", true, 0));
        _columnsFaskes.put("bintang3", new TableInfo.Column("bintang3", "INTEGER", true, 0));
        _columnsFaskes.put("bintang4", new TableInfo.Column("bintang4", "INTEGER", true, 0));
        _columnsFaskes.put("bintang5", new TableInfo.Column("bintang5", "INTEGER", true, 0));
        // Empty sets because the CREATE statement for Faskes declares no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaskes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaskes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaskes = new TableInfo("Faskes", _columnsFaskes, _foreignKeysFaskes, _indicesFaskes);
        // Reads the table as it really exists in the opened file. A missing table, a renamed
        // column, a changed type or a changed nullability all make the comparison below fail.
        final TableInfo _existingFaskes = TableInfo.read(_db, "Faskes");
        // The comparison runs against the whole expected description. Any single difference
        // between the column maps triggers the exception.
        if (! _infoFaskes.equals(_existingFaskes)) {
          throw new IllegalStateException("Migration didn't properly handle Faskes(com.braronia.braronia.data.network.firestore.model.Faskes).\n"
                  + " Expected:\n" + _infoFaskes + "\n"
                  + " Found:\n" + _existingFaskes);
        }
        // dokter has 21 columns with dokterUid as its only key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsDokter = new HashMap<String, TableInfo.Column>(21);
        _columnsDokter.put("dokterUid", new TableInfo.Column("dokterUid", "TEXT", true, 1));
        _columnsDokter.put("dokterId", new TableInfo.Column("dokterId", "TEXT", false, 0));
        _columnsDokter.put("namaLengkap", new TableInfo.Column("namaLengkap", "TEXT", false, 0));
        _columnsDokter.put("spesialisasi", new TableInfo.Column("spesialisasi", "TEXT", false, 0));
        _columnsDokter.put("subSpesialisasi", new TableInfo.Column("subSpesialisasi", "TEXT", false, 0));
        _columnsDokter.put("alumni", new TableInfo.Column("alumni", "TEXT", false, 0));
        _columnsDokter.put("urlGambar", new TableInfo.Column("urlGambar", "TEXT", false, 0));
        // INTEGER but nullable (notNull false), matching the CREATE statement, which gives
        // tanggalDibuat no NOT NULL. Contrast statusOnline below, which is INTEGER NOT NULL.
        _columnsDokter.put("tanggalDibuat", new TableInfo.Column("tanggalDibuat", "INTEGER", false, 0));
        _columnsDokter.put("terakhirDimodifikasi", new TableInfo.Column("terakhirDimodifikasi", "INTEGER", false, 0));
        _columnsDokter.put("fcmToken", new TableInfo.Column("fcmToken", "TEXT", false, 0));
        _columnsDokter.put("statusOnline", new TableInfo.Column("statusOnline", "INTEGER", true, 0));
        _columnsDokter.put("statusBookmark", new TableInfo.Column("statusBookmark", "INTEGER", true, 0));
        _columnsDokter.put("rate", new TableInfo.Column("rate", "TEXT", false, 0));
        // rating is REAL NOT NULL, while rate above is nullable TEXT. Both flags must match the
        // CREATE statement exactly.
        _columnsDokter.put("rating", new TableInfo.Column("rating", "REAL", true, 0));
        _columnsDokter.put("totalPemberianRating", new TableInfo.Column("totalPemberianRating", "INTEGER", true, 0));
        _columnsDokter.put("totalNilaiRating", new TableInfo.Column("totalNilaiRating", "INTEGER", true, 0));
        _columnsDokter.put("totalRating5", new TableInfo.Column("totalRating5", "INTEGER", true, 0));
        _columnsDokter.put("totalRating4", new TableInfo.Column("totalRating4", "INTEGER", true, 0));
        _columnsDokter.put("totalRating3", new TableInfo.Column("totalRating3", "INTEGER", true, 0));
        _columnsDokter.put("totalRating2", new TableInfo.Column("totalRating2", "INTEGER", true, 0));
        _columnsDokter.put("totalRating1", new TableInfo.Column("totalRating1", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDokter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDokter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDokter = new TableInfo("dokter", _columnsDokter, _foreignKeysDokter, _indicesDokter);
        final TableInfo _existingDokter = TableInfo.read(_db, "dokter");
        if (! _infoDokter.equals(_existingDokter)) {
          throw new IllegalStateException("Migration didn't properly handle dokter(com.braronia.braronia.data.network.firestore.model.Dokter).\n"
                  + " Expected:\n" + _infoDokter + "\n"
                  + " Found:\n" + _existingDokter);
        }
        // sections has six columns. Only id and aktif are not null, and id is the key.
        final HashMap<String, TableInfo.Column> _columnsSections = new HashMap<String, TableInfo.Column>(6);
        _columnsSections.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSections.put("aktif", new TableInfo.Column("aktif", "INTEGER", true, 0));
        _columnsSections.put("namaSection", new TableInfo.Column("namaSection", "TEXT", false, 0));
        _columnsSections.put("deskripsi", new TableInfo.Column("deskripsi", "TEXT", false, 0));
        _columnsSections.put("dibuatTanggal", new TableInfo.Column("dibuatTanggal", "INTEGER", false, 0));
        _columnsSections.put("terakhirDimodifikasi", new TableInfo.Column("terakhirDimodifikasi", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSections = new TableInfo("sections", _columnsSections, _foreignKeysSections, _indicesSections);
        final TableInfo _existingSections = TableInfo.read(_db, "sections");
        if (! _infoSections.equals(_existingSections)) {
          throw new IllegalStateException("Migration didn't properly handle sections(com.braronia.braronia.data.network.firestore.model.Section).\n"
                  + " Expected:\n" + _infoSections + "\n"
                  + " Found:\n" + _existingSections);
        }
        // The map keys use the same snake_case spellings as the CREATE statement for historychats.
        // A camelCase key here would not match the column read back from the file.
        final HashMap<String, TableInfo.Column> _columnsHistorychats = new HashMap<String, TableInfo.Column>(11);
        _columnsHistorychats.put("uid", new TableInfo.Column("uid", "TEXT", true, 1));
        _columnsHistorychats.put("url_info_receiver", new TableInfo.Column("url_info_receiver", "TEXT", false, 0));
        _columnsHistorychats.put("receiver_name", new TableInfo.Column("receiver_name", "TEXT", false, 0));
        _columnsHistorychats.put("last_message", new TableInfo.Column("last_message", "TEXT", false, 0));
        _columnsHistorychats.put("status_message", new TableInfo.Column("status_message", "TEXT", false, 0));
        _columnsHistorychats.put("unread_message", new TableInfo.Column("unread_message", "INTEGER", true, 0));
        _columnsHistorychats.put("sender_receiver", new TableInfo.Column("sender_receiver", "TEXT", false, 0));
        _columnsHistorychats.put("session_timer", new TableInfo.Column("session_timer", "TEXT", false, 0));
        // timestamp_chat is INTEGER NOT NULL, so notNull is true. In this table only uid,
        // unread_message and this column carry the not-null flag.
        _columnsHistorychats.put("timestamp_chat", new TableInfo.Column("timestamp_chat", "INTEGER", true, 0));
        _columnsHistorychats.put("unique_key", new TableInfo.Column("unique_key", "TEXT", false, 0));
        _columnsHistorychats.put("test_key", new TableInfo.Column("test_key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistorychats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistorychats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistorychats = new TableInfo("historychats", _columnsHistorychats, _foreignKeysHistorychats, _indicesHistorychats);
        final TableInfo _existingHistorychats = TableInfo.read(_db, "historychats");
        if (! _infoHistorychats.equals(_existingHistorychats)) {
          throw new IllegalStateException("Migration didn't properly handle historychats(com.braronia.braronia.data.network.other.HistoryChat).\n"
                  + " Expected:\n" + _infoHistorychats + "\n"
                  + " Found:\n" + _existingHistorychats);
        }
        // The capacity of 53 equals the number of columns put below. The exception message for
        // this table names the Reservasi model class, even though the table itself is called data.
        final HashMap<String, TableInfo.Column> _columnsData = new HashMap<String, TableInfo.Column>(53);
        _columnsData.put("noReservasi", new TableInfo.Column("noReservasi", "TEXT", true, 1));
        _columnsData.put("statusPeriksa", new TableInfo.Column("statusPeriksa", "TEXT", false, 0));
        _columnsData.put("nama", new TableInfo.Column("nama", "TEXT", false, 0));
        _columnsData.put("waktuID", new TableInfo.Column("waktuID", "INTEGER", true, 0));
        _columnsData.put("mobileUserId", new TableInfo.Column("mobileUserId", "TEXT", false, 0));
        _columnsData.put("untukTanggal", new TableInfo.Column("untukTanggal", "TEXT", false, 0));
        _columnsData.put("nRM", new TableInfo.Column("nRM", "TEXT", false, 0));
        // Column names are compared as strings, so namaDOkter must keep exactly the spelling used
        // in the CREATE statement.
        _columnsData.put("namaDOkter", new TableInfo.Column("namaDOkter", "TEXT", false, 0));
        _columnsData.put("braroNiaUserId", new TableInfo.Column("braroNiaUserId", "TEXT", false, 0));
        _columnsData.put("noReg", new TableInfo.Column("noReg", "TEXT", false, 0));
        _columnsData.put("dokterID", new TableInfo.Column("dokterID", "TEXT", false, 0));
        _columnsData.put("statusResep", new TableInfo.Column("statusResep", "TEXT", false, 0));
        _columnsData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsData.put("tanggalLahir", new TableInfo.Column("tanggalLahir", "TEXT", false, 0));
        // The only REAL column in data, and not nullable.
        _columnsData.put("jumlahYangDibayarkan", new TableInfo.Column("jumlahYangDibayarkan", "REAL", true, 0));
        _columnsData.put("noBuktiPembayaran", new TableInfo.Column("noBuktiPembayaran", "TEXT", false, 0));
        _columnsData.put("noAntrianSaatIni", new TableInfo.Column("noAntrianSaatIni", "INTEGER", true, 0));
        _columnsData.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0));
        _columnsData.put("tanggal", new TableInfo.Column("tanggal", "TEXT", false, 0));
        _columnsData.put("noRuang", new TableInfo.Column("noRuang", "TEXT", false, 0));
        _columnsData.put("alamat", new TableInfo.Column("alamat", "TEXT", false, 0));
        _columnsData.put("nRMAKUN", new TableInfo.Column("nRMAKUN", "TEXT", false, 0));
        _columnsData.put("noAntrianTerakhir", new TableInfo.Column("noAntrianTerakhir", "INTEGER", true, 0));
        _columnsData.put("untukDokterID", new TableInfo.Column("untukDokterID", "TEXT", false, 0));
        _columnsData.put("noUrut", new TableInfo.Column("noUrut", "INTEGER", true, 0));
        _columnsData.put("statusPraktek", new TableInfo.Column("statusPraktek", "TEXT", false, 0));
        _columnsData.put("jenisKerjasamaID", new TableInfo.Column("jenisKerjasamaID", "INTEGER", true, 0));
        _columnsData.put("untukSectionID", new TableInfo.Column("untukSectionID", "TEXT", false, 0));
        _columnsData.put("keteranganStatusPraktek", new TableInfo.Column("keteranganStatusPraktek", "TEXT", false, 0));
        // batal is a NOT NULL INTEGER, while keteranganBatal below is nullable TEXT.
        _columnsData.put("batal", new TableInfo.Column("batal", "INTEGER", true, 0));
        _columnsData.put("keteranganBatal", new TableInfo.Column("keteranganBatal", "TEXT", false, 0));
        _columnsData.put("statusBayar", new TableInfo.Column("statusBayar", "TEXT", false, 0));
        _columnsData.put("keterangan", new TableInfo.Column("keterangan", "TEXT", false, 0));
        _columnsData.put("jam", new TableInfo.Column("jam", "TEXT", false, 0));
        _columnsData.put("registrasi", new TableInfo.Column("registrasi", "INTEGER", true, 0));
        _columnsData.put("quotaAntrian", new TableInfo.Column("quotaAntrian", "INTEGER", true, 0));
        _columnsData.put("braroNiaRelasiId", new TableInfo.Column("braroNiaRelasiId", "TEXT", false, 0));
        _columnsData.put("untukHari", new TableInfo.Column("untukHari", "TEXT", false, 0));
        _columnsData.put("jmlAntrian", new TableInfo.Column("jmlAntrian", "INTEGER", true, 0));
        _columnsData.put("penanggungHubungan", new TableInfo.Column("penanggungHubungan", "TEXT", false, 0));
        _columnsData.put("memo", new TableInfo.Column("memo", "TEXT", false, 0));
        _columnsData.put("mobileTanggalLahirPasien", new TableInfo.Column("mobileTanggalLahirPasien", "TEXT", false, 0));
        _columnsData.put("mobileKeteranganNRM", new TableInfo.Column("mobileKeteranganNRM", "TEXT", false, 0));
        _columnsData.put("mobileKeteranganNoAnggota", new TableInfo.Column("mobileKeteranganNoAnggota", "TEXT", false, 0));
        _columnsData.put("mobileKeteranganNoRujukan", new TableInfo.Column("mobileKeteranganNoRujukan", "TEXT", false, 0));
        _columnsData.put("mobileKeteranganKerjasama", new TableInfo.Column("mobileKeteranganKerjasama", "TEXT", false, 0));
        _columnsData.put("mobileKeteranganPasienBaru", new TableInfo.Column("mobileKeteranganPasienBaru", "INTEGER", true, 0));
        _columnsData.put("jumlahPasienSudahDiperiksa", new TableInfo.Column("jumlahPasienSudahDiperiksa", "INTEGER", true, 0));
        _columnsData.put("noMaxPasienTerdaftar", new TableInfo.Column("noMaxPasienTerdaftar", "INTEGER", true, 0));
        _columnsData.put("mobileNotifikasiAktif", new TableInfo.Column("mobileNotifikasiAktif", "INTEGER", true, 0));
        _columnsData.put("namaFaskes", new TableInfo.Column("namaFaskes", "TEXT", false, 0));
        _columnsData.put("pasienId", new TableInfo.Column("pasienId", "TEXT", false, 0));
        _columnsData.put("namaPasien", new TableInfo.Column("namaPasien", "TEXT", false, 0));
        // No foreign keys or indices are declared for data, so both sets stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoData = new TableInfo("data", _columnsData, _foreignKeysData, _indicesData);
        final TableInfo _existingData = TableInfo.read(_db, "data");
        if (! _infoData.equals(_existingData)) {
          throw new IllegalStateException("Migration didn't properly handle data(com.braronia.braronia.data.network.base.model.Reservasi).\n"
                  + " Expected:\n" + _infoData + "\n"
                  + " Found:\n" + _existingData);
        }
        // The smallest table: id_pasien is the key and no_antrean_sekarang is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPasienantrean = new HashMap<String, TableInfo.Column>(2);
        _columnsPasienantrean.put("id_pasien", new TableInfo.Column("id_pasien", "TEXT", true, 1));
        _columnsPasienantrean.put("no_antrean_sekarang", new TableInfo.Column("no_antrean_sekarang", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPasienantrean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPasienantrean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPasienantrean = new TableInfo("pasienantrean", _columnsPasienantrean, _foreignKeysPasienantrean, _indicesPasienantrean);
        final TableInfo _existingPasienantrean = TableInfo.read(_db, "pasienantrean");
        if (! _infoPasienantrean.equals(_existingPasienantrean)) {
          throw new IllegalStateException("Migration didn't properly handle pasienantrean(com.braronia.braronia.data.network.firestore.model.PasienAndAntrean).\n"
                  + " Expected:\n" + _infoPasienantrean + "\n"
                  + " Found:\n" + _existingPasienantrean);
        }
        // spesialisasi has six columns, keyed by id. Its dibuatTanggal and terakhirDimodifikasi
        // are nullable INTEGER, as in sections.
        final HashMap<String, TableInfo.Column> _columnsSpesialisasi = new HashMap<String, TableInfo.Column>(6);
        _columnsSpesialisasi.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSpesialisasi.put("namaSpesialisasi", new TableInfo.Column("namaSpesialisasi", "TEXT", false, 0));
        _columnsSpesialisasi.put("deskripsi", new TableInfo.Column("deskripsi", "TEXT", false, 0));
        _columnsSpesialisasi.put("dibuatTanggal", new TableInfo.Column("dibuatTanggal", "INTEGER", false, 0));
        _columnsSpesialisasi.put("terakhirDimodifikasi", new TableInfo.Column("terakhirDimodifikasi", "INTEGER", false, 0));
        _columnsSpesialisasi.put("urlGambar", new TableInfo.Column("urlGambar", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpesialisasi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpesialisasi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpesialisasi = new TableInfo("spesialisasi", _columnsSpesialisasi, _foreignKeysSpesialisasi, _indicesSpesialisasi);
        final TableInfo _existingSpesialisasi = TableInfo.read(_db, "spesialisasi");
        if (! _infoSpesialisasi.equals(_existingSpesialisasi)) {
          throw new IllegalStateException("Migration didn't properly handle spesialisasi(com.braronia.braronia.data.network.firestore.model.DokterSpesialis).\n"
                  + " Expected:\n" + _infoSpesialisasi + "\n"
                  + " Found:\n" + _existingSpesialisasi);
        }
      }
    }, "be4637fc2bc3853d2611eed1e41dbff9");
    // Carries over the context and database name from the builder's configuration and attaches the
    // RoomOpenHelper callback built above. Creation, upgrade and open events are routed through
    // that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the concrete SQLite helper implementation is
    // chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes are tracked. These names must match the SQL table names
   * exactly, since observers of a table are only notified for the names registered here.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Faskes","dokter","sections","historychats","data","pasienantrean","spesialisasi");
  }

  /**
   * Empties all seven data tables while keeping their schema and the identity row.
   * assertNotMainThread throws when this is called on the main thread, unless the builder allowed
   * main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Gets the writable database, opening and creating it through the helper above if it is not
    // yet open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The seven deletes run in one transaction, so either all tables are emptied or, on failure,
      // none are.
      super.beginTransaction();
      // DELETE removes rows but not the table, so the schema that validateMigration checks stays
      // the same.
      _db.execSQL("DELETE FROM `Faskes`");
      _db.execSQL("DELETE FROM `dokter`");
      _db.execSQL("DELETE FROM `sections`");
      _db.execSQL("DELETE FROM `historychats`");
      _db.execSQL("DELETE FROM `data`");
      _db.execSQL("DELETE FROM `pasienantrean`");
      _db.execSQL("DELETE FROM `spesialisasi`");
      // Marks the transaction for commit. If any DELETE throws before this line, endTransaction
      // rolls back all seven.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. Any exception from the try block propagates
      // once this finally block finishes.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint and closes the returned cursor right away. The
      // cleared pages are then in the main file before VACUUM runs.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. The file is only compacted when no outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single FaskesDao for this database. The first check runs without a lock for speed
   * once the object exists. The second check inside the lock stops two racing threads from each
   * building an instance.
   */
  @Override
  public FaskesDao faskesDao() {
    if (_faskesDao != null) {
      return _faskesDao;
    } else {
      // The lock is this database object, shared by all seven accessors. A thread creating one DAO
      // briefly blocks the first call to any other.
      synchronized(this) {
        // Re-read under the lock because another thread may have set the field between the
        // unlocked check and acquiring the lock.
        if(_faskesDao == null) {
          _faskesDao = new FaskesDao_Impl(this);
        }
        return _faskesDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme as faskesDao, holding its own field. The DokterDao_Impl it
   * builds receives this database.
   */
  @Override
  public DokterDao dokterDao() {
    if (_dokterDao != null) {
      return _dokterDao;
    } else {
      synchronized(this) {
        if(_dokterDao == null) {
          _dokterDao = new DokterDao_Impl(this);
        }
        return _dokterDao;
      }
    }
  }

  /**
   * Lazily creates one SectionDao bound to this database and returns that same object on every
   * later call.
   */
  @Override
  public SectionDao sectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new SectionDao_Impl(this);
        }
        return _sectionDao;
      }
    }
  }

  /**
   * Lazily creates one HistoryChatDao. Returning the stored field means callers on different
   * threads get the same object.
   */
  @Override
  public HistoryChatDao historyChatDao() {
    if (_historyChatDao != null) {
      return _historyChatDao;
    } else {
      synchronized(this) {
        if(_historyChatDao == null) {
          _historyChatDao = new HistoryChatDao_Impl(this);
        }
        return _historyChatDao;
      }
    }
  }

  /**
   * Lazily creates one ReservasiDataTanggalSekarangDao under the shared lock on this database.
   */
  @Override
  public ReservasiDataTanggalSekarangDao reservasiDataTanggalSekarangDao() {
    if (_reservasiDataTanggalSekarangDao != null) {
      return _reservasiDataTanggalSekarangDao;
    } else {
      synchronized(this) {
        if(_reservasiDataTanggalSekarangDao == null) {
          _reservasiDataTanggalSekarangDao = new ReservasiDataTanggalSekarangDao_Impl(this);
        }
        return _reservasiDataTanggalSekarangDao;
      }
    }
  }

  /**
   * Lazily creates one PasienAndAntreanDao. The null field is the only signal that it has not been
   * built yet.
   */
  @Override
  public PasienAndAntreanDao pasienAndAntreanDao() {
    if (_pasienAndAntreanDao != null) {
      return _pasienAndAntreanDao;
    } else {
      synchronized(this) {
        if(_pasienAndAntreanDao == null) {
          _pasienAndAntreanDao = new PasienAndAntreanDao_Impl(this);
        }
        return _pasienAndAntreanDao;
      }
    }
  }

  /**
   * Last DAO getter. It follows the same check, lock, re-check and assign order as the others, so
   * the volatile field is only written inside the lock.
   */
  @Override
  public DokterSpesialisDao dokterSpesialisDao() {
    if (_dokterSpesialisDao != null) {
      return _dokterSpesialisDao;
    } else {
      synchronized(this) {
        if(_dokterSpesialisDao == null) {
          _dokterSpesialisDao = new DokterSpesialisDao_Impl(this);
        }
        return _dokterSpesialisDao;
      }
    }
  }
}
