/*
 * Mutable holder for a rep count and a weight, read and written through the Final-named getters
 * and setters; both start at zero.
 */
package garberio.Juggernaut.model;

public class ActiveSetResults {
    private int finalReps;
    private double weight;

    public int getFinalReps() {
        return finalReps;
    }

    public void setFinalReps(int finalReps) {
        this.finalReps = finalReps;
    }

    public double getFinalWeight() {
        return weight;
    }

    public void setFinalWeight(double weight) {
        this.weight = weight;
    }
}
