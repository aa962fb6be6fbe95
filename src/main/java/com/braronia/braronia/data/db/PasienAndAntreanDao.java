/*
 * Declares Room access to the pasienantrean table: a bulk insert that replaces on conflict, a full
 * read as a lazy Single, and an update of the current queue number by patient id.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.braronia.braronia.data.network.firestore.model.PasienAndAntrean;

import io.reactivex.Single;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface PasienAndAntreanDao {

    /**
     * Returns one row id per inserted element, in list order.
     */
    @Insert(onConflict = REPLACE)
    List<Long> insertPasienAndAntrean(List<PasienAndAntrean> pasienAndAntreanData);

    @Query("SELECT * FROM pasienantrean")
    Single<List<PasienAndAntrean>> getAllPasienAndAntrean();

    /**
     * The queue number is stored as a string, and rows are matched on id_pasien only.
     */
    @Query("UPDATE pasienantrean SET no_antrean_sekarang= :noAntrean WHERE id_pasien= :idPasien")
    void updatePasienAndAntrean(String idPasien, String noAntrean);

}
