/*
 * Builds and stores the set templates for every wave and phase, each set holding reps and a
 * percentage of max. constructModel fills a nested map from wave to phase to set list using four
 * builders, and the useLbs flag swaps set and rep counts in the accumulation and intensification
 * templates. getSession returns a stored list itself, so weights written by SessionGeneration stay
 * on these sets. constructModel must run before getSession, or the map is still null.
 */
package garberio.Juggernaut.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SetsModel implements Serializable {

    /**
     * Stays null until constructModel runs; each call replaces it with a freshly built map.
     */
    private EnumMap<Wave, Map<Phase, List<Set>>> waves;

    public void constructModel(boolean useLbs) {
        waves = new EnumMap<>(Wave.class);

        //------------------
        // Tens
        //------------------

        Map<Phase, List<Set>> tens = new EnumMap<>(Phase.class);

        // Sets are built as Set(reps, percentage), as the builders pass them; here the default
        // gives 5 sets of 10 at 60 percent.
        List<Set> tensAcc = accumulationBuilder(60, 5, 10, useLbs);
        List<Set> tensInt = intensificationBuilder(new Set(5, 55), new Set(5, 62.5), new Set(10, 67.5), 3, useLbs);
        List<Set> tensReal = realisationBuilder(4,10);
        List<Set> tensDeload = deloadBuilder();

        tens.put(Phase.ACCUMULATION, tensAcc);
        tens.put(Phase.INTENSIFICATION, tensInt);
        tens.put(Phase.REALISATION, tensReal);
        tens.put(Phase.DELOAD, tensDeload);

        //------------------
        // Eights
        //------------------

        Map<Phase, List<Set>> eights = new EnumMap<>(Phase.class);

        List<Set> eightsAcc = accumulationBuilder(65, 5, 8, useLbs);
        List<Set> eightsInt = intensificationBuilder(new Set(3, 60), new Set(3, 67.5), new Set(8, 72.5), 3, useLbs);
        List<Set> eightsReal = realisationBuilder(5,8);
        List<Set> eightsDeload = deloadBuilder();

        eights.put(Phase.ACCUMULATION, eightsAcc);
        eights.put(Phase.INTENSIFICATION, eightsInt);
        eights.put(Phase.REALISATION, eightsReal);
        eights.put(Phase.DELOAD, eightsDeload);

        //------------------
        // Fives
        //------------------

        Map<Phase, List<Set>> fives = new EnumMap<>(Phase.class);

        List<Set> fivesAcc = accumulationBuilder(70, 6, 5, useLbs);
        List<Set> fivesInt = intensificationBuilder(new Set(2, 65), new Set(2, 72.5), new Set(5, 77.5), 4, useLbs);
        List<Set> fivesReal = realisationBuilder(6,5);
        List<Set> fivesDeload = deloadBuilder();

        fives.put(Phase.ACCUMULATION, fivesAcc);
        fives.put(Phase.INTENSIFICATION, fivesInt);
        fives.put(Phase.REALISATION, fivesReal);
        fives.put(Phase.DELOAD, fivesDeload);

        //------------------
        // Threes
        //------------------

        Map<Phase, List<Set>> threes = new EnumMap<>(Phase.class);

        List<Set> threesAcc = accumulationBuilder(75, 7, 3, useLbs);
        List<Set> threesInt = intensificationBuilder(new Set(1, 70), new Set(1, 77.5), new Set(3, 82.5), 5, useLbs);
        List<Set> threesReal = realisationBuilder(7,3);
        List<Set> threesDeload = deloadBuilder();

        threes.put(Phase.ACCUMULATION, threesAcc);
        threes.put(Phase.INTENSIFICATION, threesInt);
        threes.put(Phase.REALISATION, threesReal);
        threes.put(Phase.DELOAD, threesDeload);

        waves.put(Wave.TENS, tens);
        waves.put(Wave.EIGHTS, eights);
        waves.put(Wave.FIVES, fives);
        waves.put(Wave.THREES, threes);
    }

    /**
     * Returns that many separate Set objects at the same percentage; for example 60, 5, 10 gives 5
     * sets of 10, or 10 sets of 5 when useLbs is true.
     */
    private List<Set> accumulationBuilder(int percentage, int original_sets, int original_reps, boolean useLbs) {
        int sets = original_sets, reps = original_reps;

        if (useLbs) {
            reps = original_sets;
            sets = original_reps;
        }

        List<Set> sets2 = new ArrayList<>();
        for (int i = 0; i < sets; i++) {
            sets2.add(new Set(reps, percentage));
        }
        return sets2;
    }

    /**
     * The working set is added several times as one shared instance, so a change to its reps or
     * weight shows in every copy in the list.
     */
    private List<Set> intensificationBuilder(Set warm, Set prep, Set working, int original_sets, boolean useLbs) {
        // Swaps the working reps with the set count and changes the passed Set: for tens, 3 sets
        // of 10 become 10 sets of 3.
        if (useLbs) {
            int inter = working.getReps();
            working.setReps(original_sets);
            original_sets = inter;
        }

        List<Set> sets = new ArrayList<>();
        sets.add(warm);
        sets.add(prep);

        for (int i = 0; i < original_sets; i++) {
            sets.add(working);
        }

        return sets;
    }

    /**
     * sets must be between 1 and 7 to stay inside the seven-step ramp, and the last taken step
     * gets repFinal reps; for example 5 and 8 gives 5 at 50, 3 at 60, 2 at 70, 1 at 75 and 8 at
     * 80.
     */
    private List<Set> realisationBuilder(int sets, int repFinal) {
        List<Set> inter = new ArrayList<>();

        inter.add(new Set(5, 50));
        inter.add(new Set(3, 60));
        inter.add(new Set(2, 70));
        inter.add(new Set(1, 75));
        inter.add(new Set(1, 80));
        inter.add(new Set(1, 85));
        // The -1 reps on the top step is always replaced, because it is used only when sets is 7,
        // where it is the last set and gets repFinal.
        inter.add(new Set(-1, 90));

        List<Set> result = new ArrayList<>();

        for (int i = 0; i < sets; i++) {
            result.add(inter.get(i));
        }

        if (sets == 4) {
            // Super hacky way for tens
            result.get(2).setReps(1);
        }

        // For tens, 4 and 10 yields 5 at 50, 3 at 60, 1 at 70 and 10 at 75.
        result.get(result.size() - 1).setReps(repFinal);

        return result;
    }

    /**
     * Same three sets for every wave; a new list is built on each call, so waves do not share
     * deload objects.
     */
    private List<Set> deloadBuilder() {
        List<Set> sets = new ArrayList<>();
        sets.add(new Set(5, 40));
        sets.add(new Set(5, 50));
        sets.add(new Set(5, 60));

        return sets;
    }

    /**
     * Throws NullPointerException if constructModel has not run; the returned list is the stored
     * one, not a copy.
     */
    public List<Set> getSession(Wave wave, Phase phase) {
        return waves.get(wave).get(phase);
    }

    /**
     * Phase.valueOf matches names exactly and throws IllegalArgumentException for any other
     * string.
     */
    public Phase getPhaseFromString(String phase) {
            return Phase.valueOf(phase);
    }

    public Wave getWaveFromString(String wave) {
        return Wave.valueOf(wave);
    }


}
