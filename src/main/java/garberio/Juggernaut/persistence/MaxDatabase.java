/*
 * Lazily builds one process-wide Room database, file "max_database", that holds only the maxes
 * table, with dates stored through DateConverter.
 */
package garberio.Juggernaut.persistence;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

@Database(entities = {Max.class}, version = 1, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class MaxDatabase extends RoomDatabase {
    // AppTest.closeDatabases reads and resets this field by name through reflection, so renaming
    // it breaks test teardown.
    private static MaxDatabase INSTANCE;

    public abstract MaxDao maxDao();

    // The method is synchronized so that two threads calling at once cannot each build a database.
    // Using the application context keeps the singleton from holding an Activity.
    public static synchronized MaxDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), MaxDatabase.class, "max_database").build();
        }
        return INSTANCE;
    }
}
