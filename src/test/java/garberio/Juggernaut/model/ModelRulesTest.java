/*
 * Unit tests of the training model. They cover the reps and percentage of each set that SetsModel
 * gives for a wave and phase, the weight rounding in SessionGeneration, the projected and new max
 * formulas in Maxes, and how CurrentPosition advances phase and wave. Each test builds its own
 * objects, so no state is shared between tests. Every SetsModel is set up with
 * constructModel(false) before any session is read from it.
 */
package garberio.Juggernaut.model;

import static org.junit.Assert.assertEquals;

import androidx.core.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The program's rules that the sessions rest on. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    /** Each set as reps@percentage. */
    private static List<String> plan(SetsModel model, Wave wave, Phase phase) {
        // Turns each Set into reps@percentage text so that a whole session compares against one
        // list. Percentages print with a decimal point, hence 60.0 rather than 60.
        List<String> sets = new ArrayList<>();
        for (Set set : model.getSession(wave, phase)) {
            sets.add(set.getReps() + "@" + set.getPercentage());
        }
        return sets;
    }

    @Test
    public void setsForEachPhaseOfAWave() {
        SetsModel model = new SetsModel();
        model.constructModel(false);
        assertEquals(List.of("10@60.0", "10@60.0", "10@60.0", "10@60.0", "10@60.0"), plan(model, Wave.TENS, Phase.ACCUMULATION));
        assertEquals(List.of("5@70.0", "5@70.0", "5@70.0", "5@70.0", "5@70.0", "5@70.0"), plan(model, Wave.FIVES, Phase.ACCUMULATION));
        assertEquals(List.of("5@55.0", "5@62.5", "10@67.5", "10@67.5", "10@67.5"), plan(model, Wave.TENS, Phase.INTENSIFICATION));
        assertEquals(List.of("1@70.0", "1@77.5", "3@82.5", "3@82.5", "3@82.5", "3@82.5", "3@82.5"), plan(model, Wave.THREES, Phase.INTENSIFICATION));
        assertEquals(List.of("5@50.0", "3@60.0", "1@70.0", "10@75.0"), plan(model, Wave.TENS, Phase.REALISATION));
        assertEquals(List.of("5@50.0", "3@60.0", "2@70.0", "1@75.0", "8@80.0"), plan(model, Wave.EIGHTS, Phase.REALISATION));
        assertEquals(List.of("5@50.0", "3@60.0", "2@70.0", "1@75.0", "1@80.0", "1@85.0", "3@90.0"), plan(model, Wave.THREES, Phase.REALISATION));
        assertEquals(List.of("5@40.0", "5@50.0", "5@60.0"), plan(model, Wave.EIGHTS, Phase.DELOAD));
    }

    @Test
    public void sessionWeightsAreRoundedToTwoAndAHalf() {
        SetsModel model = new SetsModel();
        model.constructModel(false);
        // 93 is the bench max, and the first three sets of this session are 55%, 62.5% and 67.5%.
        // Each weight ends on a multiple of 2.5 no higher than its raw value: 51.15 / 2.5 = 20.46
        // gives 20 × 2.5 = 50. These cases don't tell rounding down apart from rounding to the
        // nearest multiple.
        List<Set> sets = new SessionGeneration(new Maxes(93, 0, 0, 0), model)
                .generateSession(Wave.TENS, Phase.INTENSIFICATION, SessionEnum.BENCH);
        // 51.15, 58.125 and 62.775
        assertEquals(50, sets.get(0).getWeight(), 0);
        assertEquals(57.5, sets.get(1).getWeight(), 0);
        assertEquals(62.5, sets.get(2).getWeight(), 0);
    }

    @Test
    public void projectedMaxCountsRepsBeyondOne() {
        Maxes maxes = new Maxes(0, 0, 0, 0);
        assertEquals(100, maxes.getProjectedMax(100, 1), 0);
        // One rep gives back the weight itself, so only reps above one raise the estimate. Ten
        // reps at 100 must come to exactly 133, within 1e-9.
        assertEquals(133, maxes.getProjectedMax(100, 10), 1e-9);
    }

    @Test
    public void newMaxIsAcceptedAtOnceOrWithHalvedIncrements() {
        Maxes maxes = new Maxes(0, 0, 0, 0);
        // 3 reps over the wave's 10 at 2.5 each leaves the projected max 5% above: accepted
        Pair<Double, Double> accepted = maxes.getNewMax(2.5, 100, 13, Wave.TENS, 120);
        // first is the increment per extra rep that was used and second is the new max: 100 + 3 ×
        // 2.5 = 107.5.
        assertEquals(2.5, accepted.first, 0);
        assertEquals(107.5, accepted.second, 0);
        // 4 reps over the wave's 8 at 5 each is too close to the projected max, at 2.5 each it is not
        Pair<Double, Double> halved = maxes.getNewMax(5, 100, 12, Wave.EIGHTS, 115.5);
        // At 5 per rep the new max would be 100 + 4 × 5 = 120. The halved increment gives 100 + 4
        // × 2.5 = 110.
        assertEquals(2.5, halved.first, 0);
        assertEquals(110, halved.second, 0);
        // halving stops at 1.25
        assertEquals(105, maxes.getNewMax(5, 100, 12, Wave.EIGHTS, 100).second, 0);
        // no more than 10 reps over the wave's count are counted
        assertEquals(110, maxes.getNewMax(1, 100, 25, Wave.THREES, 200).second, 0);
    }

    @Test
    public void positionWrapsFromDeloadAndFromThrees() {
        CurrentPosition middle = new CurrentPosition(Wave.EIGHTS, Phase.INTENSIFICATION);
        // getNextWave answers FIVES even though INTENSIFICATION is not the last phase, so it
        // reports the wave after the current one whatever the phase.
        assertEquals(Phase.REALISATION, middle.getNextPhase());
        assertEquals(Wave.FIVES, middle.getNextWave());
        CurrentPosition last = new CurrentPosition(Wave.THREES, Phase.DELOAD);
        // DELOAD wraps round to ACCUMULATION and THREES wraps round to TENS.
        assertEquals(Phase.ACCUMULATION, last.getNextPhase());
        assertEquals(Wave.TENS, last.getNextWave());
    }
}
