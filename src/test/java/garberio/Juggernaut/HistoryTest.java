/*
 * Checks the history screens after sessions completed as planned: the previous sessions list and
 * its per-lift filter, the read-only review of one session and how it survives recreation, and the
 * progress chart. The chart's drawn paths and text are read back from Robolectric's shadow canvas.
 */
package garberio.Juggernaut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowCanvas;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryTest extends AppTest {

    private RecyclerView list(int id) {
        // Idles first so any pending layout or adapter update has finished before view holders are
        // looked up.
        idle();
        return (RecyclerView) view(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void previousSessionsListsSavedSessionsAndFiltersByLift() {
        launchWithMaxes();
        completeSession(R.id.benchImage);
        completeSession(R.id.squatImage);
        openDrawerItem(R.id.nav_previous_sessions);
        RecyclerView sessions = list(R.id.as_recycler_view);
        assertEquals(2, sessions.getAdapter().getItemCount());
        // Row 0 is the bench session, which was completed first. Its date uses the default
        // locale's month name.
        assertEquals("BENCH", text(sessions, 0, R.id.sessionText));
        assertEquals("TENS", text(sessions, 0, R.id.waveText));
        assertEquals(new SimpleDateFormat("dd MMMM").format(new Date()), text(sessions, 0, R.id.dateText));

        // The bench toggle hides bench sessions, leaving only the squat; a second tap brings both
        // back.
        view(R.id.benchTogglePrev).performClick();
        sessions = list(R.id.as_recycler_view);
        assertEquals(1, sessions.getAdapter().getItemCount());
        assertEquals("SQUAT", text(sessions, 0, R.id.sessionText));
        view(R.id.benchTogglePrev).performClick();
        assertEquals(2, list(R.id.as_recycler_view).getAdapter().getItemCount());
    }

    @Test
    public void tappingAPreviousSessionShowsItsSetsReadOnly() {
        launchWithMaxes();
        completeSession(R.id.pressImage);
        openDrawerItem(R.id.nav_previous_sessions);
        list(R.id.as_recycler_view).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(shown() instanceof SessionReviewFragment);
        // Only the reviewed lift's image shows, and the complete button, the timer and the rep
        // buttons are hidden.
        assertEquals(View.VISIBLE, view(R.id.pressImage).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.completeButton).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.timerText).getVisibility());
        RecyclerView sets = list(R.id.recycler_view);
        // The press session at a working max of 90 has a heading plus five sets, the last at 10
        // reps and 55.0.
        assertEquals(6, sets.getAdapter().getItemCount());
        assertEquals("10", text(sets, 5, R.id.reps));
        assertEquals("55.0", text(sets, 5, R.id.weight));
        assertEquals(View.INVISIBLE, sets.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.plusRepButton).getVisibility());

        // Turning the device rebuilds the screen from its saved state.
        controller.recreate();
        // recreate builds a new activity instance, so the field is refreshed before use.
        activity = controller.get();
        assertTrue(shown() instanceof SessionReviewFragment);
        assertEquals("55.0", text(list(R.id.recycler_view), 5, R.id.weight));
    }

    /** Draws the chart and returns what it drew. */
    private ShadowCanvas drawChart() {
        View chart = view(R.id.chart);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        // Laying the chart out at a fixed 400 by 400 gives it a size whatever the screen's own
        // layout did; draw then records every call on the shadow canvas.
        chart.layout(0, 0, 400, 400);
        chart.draw(canvas);
        return shadowOf(canvas);
    }

    private static List<Integer> lineColours(ShadowCanvas drawn) {
        List<Integer> colours = new ArrayList<>();
        // Collects one colour per drawn path, in drawing order.
        for (int i = 0; i < drawn.getPathPaintHistoryCount(); i++) {
            colours.add(drawn.getDrawnPathPaint(i).getColor());
        }
        return colours;
    }

    @Test
    public void progressChartDrawsALinePerLiftAndItsToggleHidesIt() {
        launchWithMaxes();
        completeSession(R.id.benchImage);
        completeSession(R.id.deadliftImage);
        openDrawerItem(R.id.nav_progress);
        ShadowCanvas drawn = drawChart();
        // Bench is drawn in dark grey and deadlift in red, with bench first; the two lifts without
        // sessions draw no line.
        assertEquals(List.of(Color.DKGRAY, Color.RED), lineColours(drawn));
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            labels.add(drawn.getDrawnTextEvent(i).text);
        }
        // The drawn text includes today's date as day-month, which is the date of both sessions.
        assertTrue(labels.contains(new SimpleDateFormat("dd-MM").format(new Date())));

        // Toggling bench off leaves only the red deadlift line; toggling it back on restores both.
        view(R.id.benchGraphToggle).performClick();
        assertEquals(List.of(Color.RED), lineColours(drawChart()));
        view(R.id.benchGraphToggle).performClick();
        assertEquals(List.of(Color.DKGRAY, Color.RED), lineColours(drawChart()));
    }
}
