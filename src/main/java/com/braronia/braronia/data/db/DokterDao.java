package com.braronia.braronia.data.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.braronia.braronia.data.network.firestore.model.Dokter;

import io.reactivex.Single;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface DokterDao {

    /**
     * Doctors with a conflicting dokterUid replace the stored row. The ids come back in input order.
     */
    @Insert(onConflict = REPLACE)
    List<Long> insertAll(List<Dokter> dokters);

    @Query("SELECT * FROM dokter")
    Single<List<Dokter>> getAll();
}
