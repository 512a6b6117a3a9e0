/*
 * Room data access for the sets table: insert one set, clear all sets, or fetch the sets stored
 * under one session id.
 */
package garberio.Juggernaut.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SetDao {
    @Insert
    void insert(SetPersistable set);

    @Query("DELETE FROM sets")
    void deleteAll();

    @Query("SELECT * FROM sets WHERE sessionId = :sessionId")
    List<SetPersistable> getSets(long sessionId);
}
