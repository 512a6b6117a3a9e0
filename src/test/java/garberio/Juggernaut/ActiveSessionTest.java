/*
 * Drives the active session screen for a lift at working maxes of 90: the planned sets, editing
 * them, the rest timer, and what completing the session stores. Completing queues database writes
 * as held AsyncTasks, so the tests run background.runAll() and then idle before reading through
 * query. Other cases check that an edited rep count survives its row being bound again, that a
 * higher stored projected max wins, and that a realisation session sets a new working max that the
 * deload then uses.
 */
package garberio.Juggernaut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import garberio.Juggernaut.persistence.Max;
import garberio.Juggernaut.persistence.MaxDatabase;
import garberio.Juggernaut.persistence.Session;
import garberio.Juggernaut.persistence.SessionDatabase;
import garberio.Juggernaut.persistence.SetPersistable;

public class ActiveSessionTest extends AppTest {

    /** A row of the shown session's list: the heading is row 0, the sets follow. */
    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out; AppTest's
        // tall screen keeps every row of this list laid out.
        RecyclerView list = (RecyclerView) view(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void activeSessionShowsPlannedSetsAndRestTimer() {
        launchWithMaxes();
        tap(R.id.benchImage);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // While a session runs, the drawer is locked closed and only the chosen lift's image stays
        // visible.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        assertEquals(View.VISIBLE, view(R.id.benchImage).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.squatImage).getVisibility());

        // Accumulation in the tens wave: 5 sets of 10 at 60% of 90, rounded to 2.5.
        assertEquals(6, ((RecyclerView) view(R.id.recycler_view)).getAdapter().getItemCount());
        View set = row(1);
        assertEquals("10", text(set, R.id.reps));
        assertEquals("55.0", text(set, R.id.weight));
        // One tap on each button: reps go from 10 to 11, and the weight drops 0.5, from 55.0 to
        // 54.5.
        set.findViewById(R.id.plusRepButton).performClick();
        set.findViewById(R.id.minusWeightButton).performClick();
        assertEquals("11", text(set, R.id.reps));
        assertEquals("54.5", text(set, R.id.weight));

        // Ticking a set starts a 90-second rest countdown. One second later it shows 89, by 91
        // seconds it shows NOW!, and tapping the timer starts it again from 90.
        set.findViewById(R.id.radioButton).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("89", text(R.id.timerText));
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        assertEquals("NOW!", text(R.id.timerText));
        tap(R.id.timerText);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("89", text(R.id.timerText));
    }

    @Test
    public void completingStoresTheSessionAndItsProjectedMax() throws Exception {
        launchWithMaxes();
        tap(R.id.benchImage);
        // Row 5 is the fifth and last set; one extra rep makes it 11 reps at 55.
        row(5).findViewById(R.id.plusRepButton).performClick();
        tap(R.id.completeButton);
        // runAll performs the held completion writes, and idle then delivers their results to the
        // main thread.
        background.runAll();
        idle();

        assertTrue(shown() instanceof SessionsFragment);
        assertTrue(prefs().getBoolean(activity.getString(R.string.bench_done), false));
        // 55 x (1 + 0.033 x 11) = 74.965, to the nearest 0.25
        assertEquals(75f, prefs().getFloat(activity.getString(R.string.bench_projected_max), 0), 0);
        // Exactly one max row is written for the lift, carrying the projected max.
        List<Max> maxes = query(() -> MaxDatabase.getDatabase(activity).maxDao().getMaxes("BENCH"));
        assertEquals(1, maxes.size());
        assertEquals(75, maxes.get(0).getValue(), 0);
        List<Session> sessions = query(() -> SessionDatabase.getDatabase(activity).sessionDao().getAllSessions());
        assertEquals("BENCH", sessions.get(0).getType());
        assertEquals("TENS", sessions.get(0).getWave());
        // Index 4 holds the set edited on row 5, so the query returns the sets in the order they
        // were saved.
        List<SetPersistable> sets = query(() -> SessionDatabase.getDatabase(activity).setDao().getSets(sessions.get(0).getId()));
        assertEquals(5, sets.size());
        assertEquals(11, sets.get(4).getReps());
        assertEquals(55, sets.get(4).getWeight(), 0);
    }

    @Test
    @Config(qualifiers = "w400dp-h240dp")
    public void aChangedSetKeepsItsValueWhenItsRowScrollsAwayAndBack() throws Exception {
        // The 240dp-high screen shows only part of the list, so scrolling can push the edited row
        // off screen.
        launchWithMaxes();
        tap(R.id.benchImage);
        row(1).findViewById(R.id.plusRepButton).performClick();
        RecyclerView list = (RecyclerView) view(R.id.recycler_view);
        // No cache: each row that scrolls away is bound again, as rows of a longer list are.
        list.setItemViewCacheSize(0);
        // Twenty steps of 30 pixels move the list 600 pixels down and then the same distance back,
        // so row 1 leaves the screen and is bound again.
        for (int step = 0; step < 20; step++) {
            list.scrollBy(0, 30);
        }
        for (int step = 0; step < 20; step++) {
            list.scrollBy(0, -30);
        }
        idle();
        assertEquals("11", text(row(1), R.id.reps));
        tap(R.id.completeButton);
        background.runAll();
        idle();
        long id = query(() -> SessionDatabase.getDatabase(activity).sessionDao().getAllSessions()).get(0).getId();
        List<SetPersistable> sets = query(() -> SessionDatabase.getDatabase(activity).setDao().getSets(id));
        // The first saved set keeps its 11 reps while the fourth, never touched, keeps 10, so the
        // edit is not lost when its row is rebound.
        assertEquals(11, sets.get(0).getReps());
        assertEquals(10, sets.get(3).getReps());
    }

    @Test
    public void aLowerProjectedMaxKeepsTheStoredOne() throws Exception {
        launchWithMaxes();
        // A stored projected max of 200 is well above the 73.25 that a session completed as
        // planned gives (55 x 1.33).
        prefs().edit().putFloat(activity.getString(R.string.bench_projected_max), 200).commit();
        completeSession(R.id.benchImage);
        assertEquals(200f, prefs().getFloat(activity.getString(R.string.bench_projected_max), 0), 0);
        // The max row written for this session also carries the higher, stored 200.
        assertEquals(200, query(() -> MaxDatabase.getDatabase(activity).maxDao().getMaxes("BENCH")).get(0).getValue(), 0);
    }

    @Test
    public void realisationOffersANewWorkingMaxThatTheNextSessionUses() {
        launchWithMaxes();
        // Opening the sessions screen again shows it with the phase just written.
        prefs().edit().putString("Phase", "REALISATION").commit();
        openDrawerItem(R.id.nav_sessions);
        tap(R.id.benchImage);
        // 5, 3, 1 and 10 (AMRAP) reps, then the notice row
        assertEquals("10", text(row(4), R.id.reps));
        assertTrue(text(row(5), R.id.textView).contains("AMRAP"));
        // Five extra reps take the last set from 10 to 15.
        for (int i = 0; i < 5; i++) {
            row(4).findViewById(R.id.plusRepButton).performClick();
        }
        tap(R.id.completeButton);

        AlertDialog waveComplete = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wave Complete", shadowOf(waveComplete).getTitle().toString());
        EditText newMax = waveComplete.findViewById(R.id.workingMaxEditText);
        // 15 reps against the wave's 10: 90 + 5 x 1.25
        assertEquals("96.25", newMax.getText().toString());
        // Accepting stores the offered value as the bench working max.
        waveComplete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(96.25f, prefs().getFloat("BenchMax", 0), 0);

        // Completing the other three lifts finishes the phase, which moves realisation on to
        // deload.
        completeSession(R.id.pressImage);
        completeSession(R.id.squatImage);
        completeSession(R.id.deadliftImage);
        assertEquals("DELOAD", text(R.id.phaseValue));
        // The deload's first set is worked from the new max: 40% gives 38.5, and the nearest
        // multiple of 2.5 below is 37.5.
        tap(R.id.benchImage);
        // 40% of 96.25, to the nearest 2.5
        assertEquals("37.5", text(row(1), R.id.weight));
    }
}
