/*
 * Part of a small replacement for the MPAndroidChart library, which no registry here serves: only
 * what the app calls. LineChart draws each visible data set as a line.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
