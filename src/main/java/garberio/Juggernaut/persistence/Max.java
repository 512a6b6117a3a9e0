/*
 * Room entity for the maxes table, with one row per recorded max: a lift type such as "BENCH", its
 * value and the date it was recorded.
 */
package garberio.Juggernaut.persistence;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "maxes")
public class Max {
    /**
     * With autoGenerate, SQLite assigns the id when the inserted row's id is 0, which is the
     * default for a new Max. Room sets it through setId when reading rows back.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String type;
    private double value;
    private Date date;

    public Max(String type, double value, Date date) {
        this.type = type;
        this.value = value;
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    public Date getDate() {
        return date;
    }
}
