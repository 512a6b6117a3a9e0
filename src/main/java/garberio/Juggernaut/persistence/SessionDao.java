/*
 * Room data access for the sessions table. insert returns the new row id, which the session's
 * SetPersistable rows use to point back to it.
 */
package garberio.Juggernaut.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.Date;
import java.util.List;

@Dao
public interface SessionDao {
    @Insert
    long insert(Session session);

    @Query("DELETE FROM sessions")
    void deleteAll();

    @Query("SELECT * FROM sessions")
    List<Session> getAllSessions();

    /**
     * Matches the stored milliseconds exactly, so a Date that differs by even one millisecond
     * finds no row.
     */
    @Query("SELECT * FROM sessions WHERE date = :date AND type = :type")
    List<Session> getSpecificSession(Date date, String type);
}
