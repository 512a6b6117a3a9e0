/*
 * Lazily builds one Room database, file "session_database", that holds both the sessions and the
 * sets tables, so both DAOs work on one SQLite file. Maxes live in the separate MaxDatabase.
 */
package garberio.Juggernaut.persistence;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * Version 1 with no exported schema: after any change to either entity's fields, Room refuses to
 * open an existing file until the version changes.
 */
@Database(entities = {Session.class, SetPersistable.class}, version = 1, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class SessionDatabase extends RoomDatabase {
    // Like MaxDatabase.INSTANCE, AppTest.closeDatabases resets this field by name through
    // reflection.
    private static SessionDatabase INSTANCE;

    public abstract SessionDao sessionDao();

    public abstract SetDao setDao();

    public static synchronized SessionDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), SessionDatabase.class, "session_database").build();
        }
        return INSTANCE;
    }
}
