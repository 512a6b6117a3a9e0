/*
 * Base class for the app's Robolectric tests. It launches MainActivity, fills the first-run maxes
 * dialog, and offers short helpers to tap views, open drawer items, complete sessions, and read
 * the preferences and databases. AsyncTasks wait on a paused executor until a test calls
 * background.runAll(), and both database singletons are closed and cleared after each test. The
 * 1200dp-high screen lets lists lay out all their rows, and helpers idle the main looper after
 * each action so posted work such as fragment changes finishes.
 */
package garberio.Juggernaut;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import garberio.Juggernaut.activities.MainActivity;
import garberio.Juggernaut.persistence.MaxDatabase;
import garberio.Juggernaut.persistence.SessionDatabase;

/** Starts MainActivity under Robolectric and drives it as a person would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public abstract class AppTest {
    /** Runs the app's AsyncTasks, off the main thread, when a test asks. */
    protected final PausedExecutorService background = new PausedExecutorService();
    /**
     * Kept so tests can pause, resume or recreate the running activity; each launch replaces it.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void holdAsyncTasks() {
        // Set before any launch so that every AsyncTask the app starts, including those from
        // onCreate, lands on background.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /** The databases are static singletons: each test starts with new ones. */
    @After
    public void closeDatabases() throws Exception {
        // Reflection is needed because INSTANCE is private. Closing and then nulling it means the
        // next getDatabase call builds a new database instead of returning a closed one.
        for (Class<?> database : new Class<?>[]{MaxDatabase.class, SessionDatabase.class}) {
            Field instance = database.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            if (instance.get(null) != null) {
                ((RoomDatabase) instance.get(null)).close();
            }
            instance.set(null, null);
        }
    }

    protected MainActivity launch() {
        // setup() takes the activity through create, start, resume and becoming visible; idle then
        // runs what those steps posted, such as showing the first-run dialog.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Starts the app and enters 100 for every max in the first-run dialog: working maxes of 90. */
    protected MainActivity launchWithMaxes() {
        launch();
        View dialog = dialogView("New Maxes");
        for (int id : new int[]{R.id.editBench, R.id.editSquat, R.id.editDeadlift, R.id.editPress}) {
            ((EditText) dialog.findViewById(id)).setText("100");
        }
        // Each entry of 100 is stored as a working max of 90.
        dialog.findViewById(R.id.saveButton).performClick();
        idle();
        return activity;
    }

    protected View dialogView(String tag) {
        // requireView throws if the dialog fragment has no view yet.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    protected SharedPreferences prefs() {
        // getPreferences names the file after the activity class, so a relaunched or recreated
        // MainActivity reads the same values.
        return activity.getPreferences(Context.MODE_PRIVATE);
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected View view(int id) {
        // Looks only inside the fragment currently in the container, not in the drawer or the
        // toolbar.
        return shown().requireView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void tap(int id) {
        view(id).performClick();
        idle();
    }

    protected void openDrawerItem(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** Taps a lift on the overview and completes its session as planned, waiting for the writes. */
    protected void completeSession(int imageId) {
        tap(imageId);
        // The completion writes are AsyncTasks: runAll performs them, and idle then delivers their
        // results to the main thread.
        tap(R.id.completeButton);
        background.runAll();
        idle();
    }

    /** Reads the databases off the main thread, as the app does. */
    protected static <T> T query(Callable<T> query) throws Exception {
        // Room refuses queries on the main thread unless main-thread queries are allowed, so each
        // read runs on a fresh worker thread. get() blocks until the read is done and wraps any
        // failure in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    protected static void idle() {
        // Runs the main looper's tasks that are due now, without moving the clock forward.
        ShadowLooper.idleMainLooper();
    }
}
