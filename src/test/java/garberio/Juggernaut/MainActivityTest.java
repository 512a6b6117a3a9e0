/*
 * Covers the activity shell: the drawer menu and version header, and switching to the unlimited
 * version once the store reports the purchase. It also checks the order in which back closes the
 * drawer, pops screens and finally leaves. The rate prompt is checked to need both fifteen
 * launches and fifteen days.
 */
package garberio.Juggernaut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.PaidStore;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import garberio.Juggernaut.model.FragmentUtils;
import garberio.Juggernaut.purchasing.BillingManager;

public class MainActivityTest extends AppTest {

    @Test
    public void launchShowsToolbarDrawerAndOverview() {
        launch();
        assertNotNull(activity.getSupportActionBar());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        // The drawer has these five entries in this order, and the header reads Free Version until
        // a purchase is seen.
        assertEquals(Arrays.asList("Sessions", "Previous sessions", "Progress", "Settings", "Upgrade"), titles);
        assertEquals("Free Version", ((TextView) nav.getHeaderView(0).findViewById(R.id.version_info)).getText().toString());
        assertTrue(shown() instanceof SessionsFragment);
        assertEquals("TENS", text(R.id.waveValue));
    }

    private String header() {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        return ((TextView) nav.getHeaderView(0).findViewById(R.id.version_info)).getText().toString();
    }

    private boolean upgradeVisible() {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_upgrade).isVisible();
    }

    @Test
    public void upgradeStaysFreeUntilTheStoreReportsTheUnlimitedVersion() {
        launchWithMaxes();
        // EIGHTS lies outside the free tens wave; opening the sessions screen again puts it on
        // screen.
        prefs().edit().putString("Wave", "EIGHTS").commit();
        openDrawerItem(R.id.nav_sessions);
        // Opening Upgrade with nothing owned leaves the free version and the Upgrade entry in
        // place.
        openDrawerItem(R.id.nav_upgrade);
        assertEquals("Free Version", header());
        assertTrue(upgradeVisible());

        try {
            // PaidStore marks the product as owned in static store state; after a pause and
            // resume, the activity reports the unlimited version.
            PaidStore.own(BillingManager.UNLIMITED_VERSION);
            controller.pause().resume();
            idle();
            assertEquals("Unlimited Version", header());
            assertFalse(upgradeVisible());
            // Besides the header and menu, the purchase is saved as a boolean preference, and the
            // EIGHTS bench session now opens.
            assertTrue(prefs().getBoolean(activity.getString(R.string.unlimited_purchase_status), false));
            tap(R.id.benchImage);
            assertTrue(shown() instanceof ActiveSessionFragment);
        } finally {
            // The owned products are static, so they are cleared even when an assertion fails;
            // otherwise later tests would start unlimited.
            PaidStore.clear();
        }

        // The stored flag alone restores the unlimited version at the next start.
        launch();
        assertEquals("Unlimited Version", header());
        assertFalse(upgradeVisible());
    }

    @Test
    public void backClosesTheDrawerThenPopsScreensThenLeaves() {
        launchWithMaxes();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation so it counts as open at once. Closing does animate, hence the
        // second of looper time and the computeScroll call.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll(); // the frame that ends the slide
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Progress is pushed on top of Sessions, so back pops to the overview.
        openDrawerItem(R.id.nav_progress);
        assertTrue(shown() instanceof ProgressFragment);
        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof SessionsFragment);
        // After the pop, FragmentUtils.mDisableFragmentAnimations is false.
        assertFalse(FragmentUtils.mDisableFragmentAnimations);
        assertFalse(activity.isFinishing());

        // On the overview, with nothing left to pop, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(instrumentedPackages = "com.kobakei.ratethisapp")
    public void ratePromptWaitsForFifteenLaunches() {
        // The instrumentedPackages setting runs com.kobakei.ratethisapp under Robolectric's
        // instrumentation, like the app's own classes.
        launch();
        ShadowSystemClock.advanceBy(Duration.ofDays(15));
        // The first launch plus launches 2 to 14 make 14. Fifteen days have already passed, so
        // only the launch count holds the prompt back.
        for (int launches = 2; launches < 15; launches++) {
            launch();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The fifteenth launch shows the prompt.
        launch();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // Agreeing to rate ends the prompts: after a reset, the next launch shows none.
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowAlertDialog.reset();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    @Config(instrumentedPackages = "com.kobakei.ratethisapp")
    public void ratePromptWaitsForFifteenDays() {
        // Fifteen launches at the starting time meet the count. After 14 days the 16th launch
        // still shows nothing; one more day makes 15, and the next launch shows the prompt.
        for (int launches = 1; launches <= 15; launches++) {
            launch();
        }
        ShadowSystemClock.advanceBy(Duration.ofDays(14));
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        launch();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
