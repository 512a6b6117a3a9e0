/*
 * Room entity for the sets table: one performed set with its reps, weight and lift type, tied to a
 * session through sessionId. sessionId is a plain column with no declared foreign key, so deleting
 * sessions leaves their sets, and each table is cleared by its own deleteAll.
 */
package garberio.Juggernaut.persistence;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "sets")
public class SetPersistable {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long sessionId;
    private int reps;
    private double weight;
    private String type;

    public SetPersistable(long sessionId, int reps, double weight, String type) {
        this.sessionId = sessionId;
        this.reps = reps;
        this.weight = weight;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getReps() {
        return reps;
    }

    public double getWeight() {
        return weight;
    }

    public String getType() {
        return type;
    }
}
