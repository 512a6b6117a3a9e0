/*
 * Part of a small replacement for the MPAndroidChart library, which no registry here serves: only
 * what the app calls. LineChart draws each visible data set as a line.
 */
package com.github.mikephil.charting.components;

public class Description {
    // No description text is ever set, so an enabled description draws nothing either.
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
