/*
 * Room DAO contract for the Sections table: a batch insert that replaces rows on conflict, and a
 * read of every stored section wrapped in an RxJava Single.
 */
package com.braronia.braronia.data.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.braronia.braronia.data.network.firestore.model.Section;

import io.reactivex.Single;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface SectionDao {

    @Insert(onConflict = REPLACE)
    List<Long> insertAll(List<Section> sections);

    /**
     * SQLite table names are case-insensitive, so "Sections" names the same table the insert
     * writes as `sections`.
     */
    @Query("SELECT * FROM Sections")
    Single<List<Section>> getAll();
}
