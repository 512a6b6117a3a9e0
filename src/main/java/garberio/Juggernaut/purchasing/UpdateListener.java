/*
 * Receives the ids of purchased products and, when UNLIMITED_VERSION is among them, switches
 * MainActivity to the unlimited version.
 */
package garberio.Juggernaut.purchasing;

import com.android.billingclient.api.BillingClient;

import java.util.List;

import garberio.Juggernaut.activities.MainActivity;

public class UpdateListener implements BillingClient.PurchasesUpdatedListener {
    private final MainActivity activity;

    public UpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(List<String> purchases) {
        // A list without that id changes nothing, and nothing here ever switches back to the free
        // version.
        if (purchases.contains(BillingManager.UNLIMITED_VERSION)) {
            // runOnUiThread lets this be reached from any thread; when called on the UI thread it
            // runs at once.
            activity.runOnUiThread(activity::setToUnlimited);
        }
    }
}
