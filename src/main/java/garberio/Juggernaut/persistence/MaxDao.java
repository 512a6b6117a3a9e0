/*
 * Room data access for the maxes table: add one row, clear the table, or list one lift's maxes
 * oldest first.
 */
package garberio.Juggernaut.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MaxDao {
    @Insert
    void insert(Max max);

    @Query("DELETE FROM maxes")
    void deleteAll();

    @Query("SELECT * FROM maxes WHERE type = :type ORDER BY date ASC")
    List<Max> getMaxes(String type);
}
