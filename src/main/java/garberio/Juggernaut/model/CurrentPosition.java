/*
 * Tracks a wave and a phase and steps each one forward through its enum's declaration order,
 * wrapping from the last constant back to the first. The two are independent: advancing the wave
 * does not move the phase. Each getNext call both updates the stored value and returns it.
 */
package garberio.Juggernaut.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CurrentPosition {

    private List<Phase> phases = new ArrayList<>();
    private List<Wave> waves = new ArrayList<>();

    private Phase phase;
    private Wave wave;

    public CurrentPosition(Wave wave, Phase phase) {
        this.phase = phase;
        this.wave = wave;
        phases.addAll(Arrays.asList(Phase.values()));
        waves.addAll(Arrays.asList(Wave.values()));
    }

    public Wave getNextWave() {
        int index = waves.indexOf(wave);
        // Turning the last index into -1 makes index+1 wrap to 0; for example THREES at index 3
        // becomes TENS, and DELOAD becomes ACCUMULATION.
        index = index == waves.size()-1 ? -1 : index;
        wave = waves.get(index+1);
        return waves.get(index+1);
    }
    public Phase getNextPhase(){
        int index = phases.indexOf(phase);
        index = index == phases.size()-1 ? -1 : index;
        phase = phases.get(index+1);
        return phases.get(index+1);
    }
}
