/*
 * Declares the Faskes table operations: a replacing bulk insert and two queries that each return
 * an RxJava Single.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.braronia.braronia.data.network.firestore.model.Faskes;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface FaskesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<Faskes> rs);

    @Query("SELECT * FROM Faskes")
    Single<List<Faskes>> getAll();

    /**
     * Matches on id and yields at most one row.
     */
    @Query("SELECT * FROM Faskes WHERE id = :id LIMIT 1")
    Single<Faskes> get(String id);
}
