/*
 * Room DAO for the spesialisasi table: insertAll stores a batch and returns row ids, and getAll
 * reads every stored specialisation when its Single is subscribed.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;

import io.reactivex.Single;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface DokterSpesialisDao {

    /**
     * Specialisations with a conflicting id replace the stored row.
     */
    @Insert(onConflict = REPLACE)
    List<Long> insertAll(List<DokterSpesialis> spesialisasi);

    @Query("SELECT * FROM spesialisasi")
    Single<List<DokterSpesialis>> getAll();
}
