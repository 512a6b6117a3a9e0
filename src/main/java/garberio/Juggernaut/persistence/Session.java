/*
 * Room entity for the sessions table, with one row per completed session: the lift type, wave and
 * phase as strings, plus its date. Its generated id is the value that SetPersistable rows carry as
 * sessionId.
 */
package garberio.Juggernaut.persistence;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "sessions")
public class Session {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String type;
    private String wave;
    private String phase;
    private Date date;

    public Session(String type, String wave, String phase, Date date) {
        this.type = type;
        this.wave = wave;
        this.phase = phase;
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

    public String getWave() {
        return wave;
    }

    public String getPhase() {
        return phase;
    }

    public Date getDate() {
        return date;
    }
}
