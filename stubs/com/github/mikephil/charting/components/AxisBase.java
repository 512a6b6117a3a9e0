/*
 * Part of a small replacement for the MPAndroidChart library, which no registry here serves: only
 * what the app calls. LineChart draws each visible data set as a line.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase {
    private boolean enabled = true;
    private IAxisValueFormatter valueFormatter;
    private Float axisMinimum;
    // Style that this replacement does not draw; kept as set.
    private float[] gridDash;
    private boolean drawLimitLinesBehindData;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The label for a value: the formatter's, else the value rounded. */
    public String getFormattedLabel(float value) {
        return valueFormatter == null ? String.valueOf(Math.round(value)) : valueFormatter.getFormattedValue(value, this);
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The minimum that was set, else the given minimum of the data. */
    public float getAxisMinimum(float dataMinimum) {
        return axisMinimum == null ? dataMinimum : axisMinimum;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setDrawLimitLinesBehindData(boolean drawLimitLinesBehindData) {
        this.drawLimitLinesBehindData = drawLimitLinesBehindData;
    }

    public void removeAllLimitLines() {
        // No limit lines are ever added.
    }
}
