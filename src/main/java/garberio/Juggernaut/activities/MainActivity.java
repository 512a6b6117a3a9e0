/*
 * Hosts the navigation drawer and swaps the main content fragment for each drawer choice, keeping
 * a back stack for every screen except sessions. onCreate builds the toolbar and drawer first,
 * because that layout holds the fragment container and navigation view used by later steps. It
 * then publishes the fragment manager and the activity's private preferences through static fields
 * that other screens read. It also restores the unlimited state and queries purchases on create
 * and on every resume. setDrawerEnabled lets fragments lock the drawer, building it first if
 * needed.
 */
package garberio.Juggernaut.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.kobakei.ratethisapp.RateThisApp;

import garberio.Juggernaut.PreviousSessionsFragment;
import garberio.Juggernaut.ProgressFragment;
import garberio.Juggernaut.R;
import garberio.Juggernaut.SessionsFragment;
import garberio.Juggernaut.model.FragmentUtils;
import garberio.Juggernaut.purchasing.BillingManager;
import garberio.Juggernaut.purchasing.UpdateListener;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        DrawerLocker {

    /**
     * Static so other screens can show dialogs without a reference to this activity; reassigned on
     * every onCreate.
     */
    public static FragmentManager fragmentManager;
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private ActionBarDrawerToggle toggle;
    /**
     * Editor over sharedPref; setToUnlimited writes through it, so it must be assigned before that
     * method runs.
     */
    public static SharedPreferences.Editor editor;
    public static SharedPreferences sharedPref;

    private BillingManager billingManager;

    /**
     * Set true by setToUnlimited and never cleared in this class.
     */
    private boolean enableUnlimtied = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped when the drawer already exists, for example built by an earlier setDrawerEnabled
        // call, so the layout is not set twice.
        if (drawer == null) {
            setupToolbarAndDrawer();
        }

        fragmentManager = getSupportFragmentManager();
        // Only on a fresh start; after recreation the fragment manager restores the shown fragment
        // itself, and replacing it here would discard it.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.fragment_container, new SessionsFragment()).commit();
            navigationView.setCheckedItem(R.id.nav_sessions);
        }

        sharedPref = this.getPreferences(MODE_PRIVATE);
        editor = sharedPref.edit();

        UpdateListener updateListener = new UpdateListener(this);

        billingManager = new BillingManager(this, updateListener);

        // The stored flag shows the unlimited state at once, without waiting on the purchase query
        // below.
        Boolean purchaseStatus = sharedPref.getBoolean(this.getResources().getString(R.string.unlimited_purchase_status), false);
        if (purchaseStatus) {
            setToUnlimited();
        }

        if (billingManager != null) {
            billingManager.queryPurchases();
        }

        RateThisApp.onCreate(this);

        // Config takes an install-day and a launch-count threshold, here 15 each;
        // RateThisApp.onCreate above runs first so this launch is counted before the check.
        RateThisApp.Config config = new RateThisApp.Config(15, 15);
        RateThisApp.init(config);

        RateThisApp.showRateDialogIfNeeded(this);
    }

    /**
     * Setup toolbar and drawer layout.
     */
    private void setupToolbarAndDrawer() {
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawer = findViewById(R.id.drawer_layout);

        navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);
        toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
    }

    /**
     * Relabels the drawer header, persists the purchase flag synchronously with commit, and hides
     * the upgrade entry; needs navigationView and editor, so it cannot run before onCreate sets
     * both.
     */
    public void setToUnlimited() {
        View headerView = navigationView.getHeaderView(0);
        TextView headerText = (TextView) headerView.findViewById(R.id.version_info);
        headerText.setText("Unlimited Version");
        //sets the shared pref value
        editor.putBoolean(this.getResources().getString(R.string.unlimited_purchase_status), true);
        editor.commit();
        enableUnlimtied = true;
        Menu menu = navigationView.getMenu();
        MenuItem upgrade = menu.findItem(R.id.nav_upgrade);
        upgrade.setVisible(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks purchases each time the activity returns to the foreground, in addition to the
        // check in onCreate.
        if (billingManager != null) {
            billingManager.queryPurchases();
        }

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Sessions replaces content without a back-stack entry, while other screens are stacked so
        // Back returns to the previous one; upgrade opens no fragment but starts billing and then
        // the purchase flow. Returning true marks the item selected.
        switch (menuItem.getItemId()) {
            case R.id.nav_sessions:
                fragmentManager.beginTransaction().replace(R.id.fragment_container, new SessionsFragment()).commit();
                break;
            case R.id.nav_previous_sessions:
                fragmentManager.beginTransaction().replace(R.id.fragment_container, new PreviousSessionsFragment()).addToBackStack(null).commit();
                break;
            case R.id.nav_progress:
                fragmentManager.beginTransaction().replace(R.id.fragment_container, new ProgressFragment()).addToBackStack(null).commit();
                break;
            case R.id.nav_settings:
                fragmentManager.beginTransaction().replace(R.id.fragment_container, new SettingsFragment()).addToBackStack(null).commit();
                break;
            case R.id.nav_upgrade:
                billingManager.start();
                billingManager.launchBillingFlow();
                break;
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the Back press for itself; only with it closed does Back reach the
        // fragment stack, and an empty stack falls to the default handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                FragmentUtils.mDisableFragmentAnimations = true; // disables fragment animations while popping the back stack
                fragmentManager.popBackStackImmediate();
                // Reset once the pop has run so later transactions animate normally.
                FragmentUtils.mDisableFragmentAnimations = false;
            }
        }
    }

    @Override
    public void setDrawerEnabled(boolean enabled) {
        // Builds the toolbar and drawer on demand when onCreate has not yet done so, so the lock
        // below does not hit a null drawer.
        if (drawer == null) {
            setupToolbarAndDrawer();
        }
        // Disabled means locked closed, so the drawer cannot be swiped open, and the toolbar's
        // drawer indicator is hidden too.
        int lockMode = enabled ? DrawerLayout.LOCK_MODE_UNLOCKED :
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
        drawer.setDrawerLockMode(lockMode);
        toggle.setDrawerIndicatorEnabled(enabled);
    }

    public BillingManager getBillingManager() {
        return this.billingManager;
    }

}
