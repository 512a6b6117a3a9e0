/*
 * Holds the four lift maxes keyed by SessionEnum and the target reps of each wave, and computes
 * new maxes from a logged set. getProjectedMax estimates a one-rep max from weight and reps,
 * getNewMax derives a new working max and checks it against that projection, and getNewWorkingMax
 * holds the shared formula.
 */
package garberio.Juggernaut.model;

import androidx.core.util.Pair;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

public class Maxes implements Serializable {
    /**
     * Returned directly by getMaxMap, so callers change the stored maxes in place.
     */
    private Map<SessionEnum, Double> maxMap = new EnumMap<>(SessionEnum.class);
    /**
     * Target reps per wave, read by getNewWorkingMax to find how many reps beyond the target were
     * done.
     */
    public Map<Wave, Integer> waveMap = new EnumMap<>(Wave.class);

    /**
     * Arguments come in bench, squat, deadlift, press order; each is stored under its own key, so
     * the order of the puts does not matter.
     */
    public Maxes(double bench, double squat, double deadlift, double press) {
        this.maxMap.put(SessionEnum.BENCH, bench);
        this.maxMap.put(SessionEnum.DEADLIFT, deadlift);
        this.maxMap.put(SessionEnum.PRESS, press);
        this.maxMap.put(SessionEnum.SQUAT, squat);


        waveMap.put(Wave.TENS, 10);
        waveMap.put(Wave.EIGHTS, 8);
        waveMap.put(Wave.FIVES, 5);
        waveMap.put(Wave.THREES, 3);
    }

    public Map<SessionEnum, Double> getMaxMap() {
        return maxMap;
    }

    /**
     * Example: input 5, formuleStart 100, 12 reps after TENS gives 110; with projectedMax 112 the
     * ratio is about 1.02, so input halves to 2.5, giving 105 and ratio about 1.07, which stops
     * the loop and returns 2.5 and 105.
     */
    public Pair<Double, Double> getNewMax(double input, double formuleStart, int inputReps, Wave lastWave,
            double projectedMax) {
        double workingMax = getNewWorkingMax(inputReps, lastWave, input, formuleStart);

        double ratio = projectedMax / workingMax;

        if (ratio >= 1.05) {
            return new Pair<>(input, workingMax);
        }
        else {
            // Halving stops once input is no longer above 1.25, so a start of 5 is tried at 2.5
            // and 1.25 at most and is returned even if the ratio never reaches 1.05.
            while (input > 1.25) {
                input = input / 2;
                workingMax = getNewWorkingMax(inputReps, lastWave, input, formuleStart);

                ratio = projectedMax / workingMax;

                if (ratio >= 1.05) {
                    break;
                }
            }
        }

        return new Pair<>(input, workingMax);
    }

    /**
     * Result is formuleStart plus input times the reps done beyond the wave target, capped at 10;
     * fewer reps than the target give a negative difference and lower the result.
     */
    private double getNewWorkingMax(int inputReps, Wave lastWave, double input, double formuleStart) {
        double inter = 0;
        int diff = inputReps - this.waveMap.get(lastWave);
        if (diff > 10) {
            diff = 10;
        }
        inter += input * diff;

        return inter + formuleStart;
    }

    /**
     * Returns input times one plus reps times 0.033, for example 100 for 10 reps gives 133; a
     * single rep returns input unchanged.
     */
    public double getProjectedMax(double input, double inputReps) {
        if (inputReps == 1.0) {
            return input;
        }

        return (input) + (input * inputReps * 0.033);
    }



}
