/*
 * Formats a chart axis value, read as epoch milliseconds, as a day-month label such as 07-03,
 * using the default locale and time zone.
 */
package garberio.Juggernaut.model;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateAxisValueFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The cast drops any fraction; a new SimpleDateFormat is made on each call, so no
        // formatter is shared between calls.
        long millis = (long) value;
        Date date = new Date(millis);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM");
        return dateFormat.format(date);
    }
}
