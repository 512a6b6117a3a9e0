/*
 * Part of a small replacement for the MPAndroidChart library, which no registry here serves: only
 * what the app calls. LineChart draws each visible data set as a line.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    // Style that this replacement does not draw; kept as set.
    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }
}
