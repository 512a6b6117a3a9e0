/*
 * Holds a previous session's display strings for session, wave and date, plus a Date object. The
 * three strings can be changed through setters, while the Date is set only by the constructor and
 * is read through getDate.
 */
package garberio.Juggernaut.model;

import java.util.Date;

public class PreviousSessionDisplay {

    private String sessionValue;
    private String waveValue;
    private String dateValue;

    /**
     * Kept beside the dateValue string; nothing here keeps the two in agreement.
     */
    private Date date;

    public PreviousSessionDisplay(String sessionValue, String waveValue, String dateValue,
            Date date) {
        this.sessionValue = sessionValue;
        this.waveValue = waveValue;
        this.dateValue = dateValue;
        this.date = date;

    }

    public String getSessionValue() {
        return sessionValue;
    }

    public void setSessionValue(String sessionValue) {
        this.sessionValue = sessionValue;
    }

    public String getWaveValue() {
        return waveValue;
    }

    public void setWaveValue(String waveValue) {
        this.waveValue = waveValue;
    }

    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    public Date getDate() {
        return date;
    }
}
