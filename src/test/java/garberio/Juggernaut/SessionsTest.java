/*
 * Tests the sessions overview: the first-run maxes dialog and the 90% working maxes it stores, and
 * each lift's working max, projected max and done sign. It also checks the free version's limit to
 * the tens wave, and how finishing all four lifts advances the phase and, after deload, the wave.
 */
package garberio.Juggernaut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SessionsTest extends AppTest {
    /**
     * The four lift images, in the order the phase tests complete them.
     */
    private static final int[] LIFTS = {R.id.benchImage, R.id.pressImage, R.id.squatImage, R.id.deadliftImage};

    @Test
    public void firstRunAsksForMaxesAndStoresNinetyPercent() {
        launch();
        View dialog = dialogView("New Maxes");
        // The first-run dialog cannot be cancelled, and kilograms are preselected.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancelButton).getVisibility());
        assertTrue(((ToggleButton) dialog.findViewById(R.id.kgToggleButton)).isChecked());
        Button save = dialog.findViewById(R.id.saveButton);
        // Save stays disabled until all four fields hold a non-zero value; a 0 for press keeps it
        // off.
        assertFalse(save.isEnabled());

        ((EditText) dialog.findViewById(R.id.editBench)).setText("100");
        ((EditText) dialog.findViewById(R.id.editSquat)).setText("150");
        ((EditText) dialog.findViewById(R.id.editDeadlift)).setText("200");
        assertFalse(save.isEnabled());
        ((EditText) dialog.findViewById(R.id.editPress)).setText("0");
        assertFalse(save.isEnabled());
        ((EditText) dialog.findViewById(R.id.editPress)).setText("61");
        assertTrue(save.isEnabled());

        // Pounds and kilograms are exclusive toggles, and the chosen unit appears in the working
        // max labels.
        dialog.findViewById(R.id.lbToggleButton).performClick();
        assertFalse(((ToggleButton) dialog.findViewById(R.id.kgToggleButton)).isChecked());
        save.performClick();
        idle();
        // Each max is stored at 90% of the entered value: 100, 150 and 200 give 90, 135 and 180,
        // and 61 gives 54.9, which is stored as 55.
        assertEquals(90f, prefs().getFloat("BenchMax", 0), 0);
        assertEquals(135f, prefs().getFloat("SquatMax", 0), 0);
        assertEquals(180f, prefs().getFloat("DeadliftMax", 0), 0);
        assertEquals(55f, prefs().getFloat("PressMax", 0), 0);
        assertEquals("Working Max: 55.0lbs", text(R.id.pressTextWorkingMax));
        assertEquals("Working Max: 180.0lbs", text(R.id.deadliftTextWorkingMax));
    }

    @Test
    public void overviewShowsMaxesAndDoneSignsAndOpensTheTappedLift() {
        launchWithMaxes();
        assertEquals("TENS", text(R.id.waveValue));
        assertEquals("ACCUMULATION", text(R.id.phaseValue));
        assertEquals("Working Max: 90.0kg", text(R.id.benchTextWorkingMax));
        // The projected max reads 0.0 until the lift has a completed session.
        assertEquals("Projected Max: 0.0kg", text(R.id.benchTextProjectedMax));
        assertEquals(View.INVISIBLE, view(R.id.benchDoneText).getVisibility());

        completeSession(R.id.benchImage);
        assertEquals(View.VISIBLE, view(R.id.benchDoneText).getVisibility());
        // A done lift shows its sign, and its image is disabled.
        assertFalse(view(R.id.benchImage).isEnabled());
        // 55 x (1 + 0.033 x 10) = 73.15, which to the nearest 0.25 is 73.25.
        assertEquals("Projected Max: 73.25kg", text(R.id.benchTextProjectedMax));

        tap(R.id.squatImage);
        assertTrue(shown() instanceof ActiveSessionFragment);
    }

    @Test
    public void liftOutsideTheTensWaveNeedsTheUnlimitedVersion() {
        launchWithMaxes();
        prefs().edit().putString("Wave", "EIGHTS").commit();
        openDrawerItem(R.id.nav_sessions);
        tap(R.id.benchImage);
        // Outside the tens wave, the free version shows a toast and stays on the overview instead
        // of opening the session.
        assertEquals("Purchase Unlimited Version to continue", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof SessionsFragment);
    }

    @Test
    public void allFourDoneMovesToTheNextPhaseAndAfterDeloadToTheNextWave() {
        launchWithMaxes();
        for (int lift : LIFTS) {
            completeSession(lift);
        }
        // Finishing all four lifts moves accumulation to intensification and clears the done
        // signs, so every lift can be done again.
        assertEquals("INTENSIFICATION", text(R.id.phaseValue));
        assertEquals(View.INVISIBLE, view(R.id.squatDoneText).getVisibility());
        assertTrue(view(R.id.squatImage).isEnabled());

        // The jump to deload stays in the tens wave, so the free version may complete these
        // sessions. Finishing deload starts the next wave, eights, back at accumulation.
        prefs().edit().putString("Phase", "DELOAD").commit();
        openDrawerItem(R.id.nav_sessions);
        for (int lift : LIFTS) {
            completeSession(lift);
        }
        assertEquals("EIGHTS", text(R.id.waveValue));
        assertEquals("ACCUMULATION", text(R.id.phaseValue));
    }
}
