/*
 * Robolectric tests of the settings screen. Each test launches the app with stored maxes and opens
 * a preference through the navigation drawer with clickSetting. It then works the dialog that
 * preference shows and checks the shared preferences, the sessions overview text and the max and
 * session databases afterwards. launchWithMaxes, dialogView, prefs, query, completeSession and the
 * background runner all come from AppTest.
 */
package garberio.Juggernaut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import garberio.Juggernaut.persistence.MaxDatabase;
import garberio.Juggernaut.persistence.SessionDatabase;

public class SettingsTest extends AppTest {

    /**
     * The settings screen is reopened from the drawer on every call, so a test can click a second
     * preference after an earlier dialog has closed. idle() follows the click so that the dialog
     * it shows can be looked up straight after.
     */
    private void clickSetting(String key) {
        openDrawerItem(R.id.nav_settings);
        ((PreferenceFragmentCompat) shown()).findPreference(key).performClick();
        idle();
    }

    @Test
    public void setMaxesOpensWithTheStoredMaxesAndSavesNewOnes() {
        launchWithMaxes();
        clickSetting("setMaxes");
        View dialog = dialogView("dialog");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancelButton).getVisibility());
        // The dialog opens showing the stored squat max of 100. A typed 200 is later saved as 180,
        // so the stored value is nine tenths of what was entered (200 × 0.9 = 180).
        assertEquals("100", ((EditText) dialog.findViewById(R.id.editSquat)).getText().toString());
        ((EditText) dialog.findViewById(R.id.editSquat)).setText("200");
        dialog.findViewById(R.id.saveButton).performClick();
        idle();
        assertEquals(180f, prefs().getFloat("SquatMax", 0), 0);
        assertEquals(90f, prefs().getFloat("BenchMax", 0), 0);
    }

    @Test
    public void unitListStoresTheKgFlagThatTheOverviewShows() {
        launchWithMaxes();
        clickSetting(activity.getString(R.string.unit_list));
        ListView units = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the second entry of the unit list. The assertions below expect it to store
        // kg as false and the overview to show lbs.
        units.performItemClick(units.getChildAt(1), 1, 1);
        idle();
        clickSetting("setMaxes");
        dialogView("dialog").findViewById(R.id.saveButton).performClick();
        idle();
        assertFalse(prefs().getBoolean("kg", true));
        openDrawerItem(R.id.nav_sessions);
        assertEquals("Working Max: 90.0lbs", text(R.id.benchTextWorkingMax));
    }

    @Test
    public void resetDeletesEverythingOnContinueAndNothingOnCancel() throws Exception {
        launchWithMaxes();
        completeSession(R.id.benchImage);
        // Phase is set to DELOAD by hand so that Cancel can be shown to leave it alone and
        // Continue can be shown to put back ACCUMULATION.
        prefs().edit().putString("Phase", "DELOAD").commit();

        clickSetting("resetApp");
        dialogView("resetdialog").findViewById(R.id.resetCancelButton).performClick();
        idle();
        // Cancel must dismiss the dialog fragment tagged resetdialog, so finding no fragment by
        // that tag proves it closed.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("resetdialog"));
        assertEquals("DELOAD", prefs().getString("Phase", null));

        clickSetting("resetApp");
        dialogView("resetdialog").findViewById(R.id.resetContinueButton).performClick();
        // The queued background work started by Continue is run here, so the database and
        // preference checks below see the reset's result rather than the state before it.
        background.runAll();
        idle();
        assertEquals("TENS", prefs().getString("Wave", null));
        assertEquals("ACCUMULATION", prefs().getString("Phase", null));
        assertFalse(prefs().getBoolean(activity.getString(R.string.bench_done), true));
        assertEquals(0f, prefs().getFloat(activity.getString(R.string.bench_projected_max), -1), 0);
        assertTrue(query(() -> MaxDatabase.getDatabase(activity).maxDao().getMaxes("BENCH")).isEmpty());
        assertTrue(query(() -> SessionDatabase.getDatabase(activity).sessionDao().getAllSessions()).isEmpty());
        assertTrue(query(() -> SessionDatabase.getDatabase(activity).setDao().getSets(1)).isEmpty());
    }
}
