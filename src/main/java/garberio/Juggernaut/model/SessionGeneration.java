/*
 * Turns a stored session template into concrete weights. generateSession takes the sets for a wave
 * and phase from SetsModel, then sets each set's weight to the lift's max times its percentage,
 * rounded to the nearest 2.5.
 */
package garberio.Juggernaut.model;

import android.util.Log;

import java.io.Serializable;
import java.util.List;

public class SessionGeneration implements Serializable {

        private Maxes maxes;
        private SetsModel setsModel;

        public SessionGeneration(Maxes maxes, SetsModel setsModel) {
            this.maxes = maxes;
            this.setsModel = setsModel;
        }

        /**
         * The list comes from SetsModel itself, so the weights are written into the model's stored
         * sets and stay there until the next call overwrites them.
         */
        public List<Set> generateSession(Wave wave, Phase phase, SessionEnum sessionEnum) {

            List<Set> sets = setsModel.getSession(wave,phase);
            double max = maxes.getMaxMap().get(sessionEnum);

            for (Set s : sets){
                // Example: max 137 at 60 percent gives 82.2, which rounds to 82.5, because 82.2
                // divided by 2.5 is 32.88 and 33 times 2.5 is 82.5.
                s.setWeight(roundToNearest(2.5, max * s.getPercentage() /100));
                Log.d("GEN", "generateSession max: " + max + " %: " + s.getPercentage() /100 + " res: " + s.getWeight());
            }

            return sets;
        }

        /**
         * Math.round rounds halves upward, so a value of exactly 1.25 at step 2.5 becomes 2.5.
         */
        private double roundToNearest(double roundTo, double input) {
            return roundTo * Math.round(input / roundTo);
        }
}
