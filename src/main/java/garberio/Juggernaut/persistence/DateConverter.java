/*
 * Room type converters that store a Date as its epoch milliseconds and read it back. Null passes
 * through as null in both directions.
 */
package garberio.Juggernaut.persistence;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    @TypeConverter
    public static Long toMillis(Date date) {
        return date == null ? null : date.getTime();
    }
}
