/*
 * Declares the Room database that holds seven entity tables and hands out one DAO per table. The
 * three listed converters translate entity field types that Room cannot store directly into column
 * values.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.braronia.braronia.data.db.Converter.DateConverter;
import com.braronia.braronia.data.db.Converter.FcmTokenDokterConverter;
import com.braronia.braronia.data.db.Converter.GeoPointConverter;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.PasienAndAntrean;
import com.braronia.braronia.data.network.firestore.model.Section;
import com.braronia.braronia.data.network.other.HistoryChat;

/**
 * The version number must be bumped whenever an entity's columns change, because Room checks the
 * stored schema against it when the database opens.
 */
@Database(entities = {Faskes.class, Dokter.class, Section.class, HistoryChat.class,
        Reservasi.class, PasienAndAntrean.class, DokterSpesialis.class}, version = 3)
@TypeConverters({DateConverter.class, GeoPointConverter.class, FcmTokenDokterConverter.class})
public abstract class BraroNiaDatabase extends RoomDatabase {

    // Room implements each abstract accessor. Callers such as the helper fetch a DAO on every call
    // instead of caching one.
    public abstract FaskesDao faskesDao();

    public abstract DokterDao dokterDao();

    public abstract SectionDao sectionDao();

    public abstract DokterSpesialisDao dokterSpesialisDao();

    public abstract HistoryChatDao historyChatDao();

    public abstract ReservasiDataTanggalSekarangDao reservasiDataTanggalSekarangDao();

    public abstract PasienAndAntreanDao pasienAndAntreanDao();

}
