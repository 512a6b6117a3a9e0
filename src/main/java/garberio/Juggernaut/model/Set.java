/*
 * Holds one planned set: its rep count, the percentage it is meant at, and a weight that is filled
 * in later.
 */
package garberio.Juggernaut.model;

import java.io.Serializable;

public class Set implements Serializable {
    private int reps;
    private double percentage;
    /**
     * Stays 0.0 after construction until setWeight is called. The constructor takes only reps and
     * percentage, and percentage has no setter.
     */
    private double weight;

    public Set(int reps, double percentage) {
        this.reps = reps;
        this.percentage = percentage;
    }

    public int getReps() {
        return reps;
    }

    public void setReps(int reps) {
        this.reps = reps;
    }

    public double getPercentage() {
        return percentage;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
