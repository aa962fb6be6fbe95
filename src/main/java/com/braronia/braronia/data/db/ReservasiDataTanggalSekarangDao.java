package com.braronia.braronia.data.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.braronia.braronia.data.network.base.model.Reservasi;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface ReservasiDataTanggalSekarangDao {
    @Insert(onConflict = REPLACE)
    List<Long> insertReservasiData(List<Reservasi> listReservasi);

    @Query("SELECT * FROM data")
    Single<List<Reservasi>> getAllDataReservasiTanggalSekarang();

    /**
     * Completes empty when no reservation has this noReservasi.
     */
    @Query("SELECT * FROM data WHERE noReservasi = :noReservasi LIMIT 1")
    Maybe<Reservasi> getReservasiData(String noReservasi);

    /**
     * Reservations on or after tanggal for one section, doctor and time slot, earliest first. The
     * Date is compared as the ISO text that untukTanggal holds.
     */
    @Query("SELECT * FROM data WHERE untukTanggal >= :tanggal AND untukSectionID =:idSection AND untukDokterID = :idDokter AND waktuID = :waktuId ORDER BY untukTanggal ASC ")
    Maybe<List<Reservasi>> getReservasiData(Date tanggal,String idSection,String idDokter,int waktuId);

    @Query("DELETE FROM data")
    void deleteAll();

}
