/*
 * Connects the billing client for the single product UNLIMITED_VERSION. Purchases already owned
 * (through queryPurchases) and a new purchase (through launchBillingFlow) both end at the same
 * UpdateListener, which the client also receives when it is constructed.
 */
package garberio.Juggernaut.purchasing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

public class BillingManager {
    /**
     * This product id is both requested in the purchase flow and looked for by UpdateListener, so
     * the two uses must agree.
     */
    public static final String UNLIMITED_VERSION = "unlimited_version";

    /**
     * Kept only to host the purchase flow.
     */
    private final Activity activity;
    private final UpdateListener updateListener;
    private final BillingClient billingClient;

    public BillingManager(Activity activity, UpdateListener updateListener) {
        this.activity = activity;
        this.updateListener = updateListener;
        billingClient = new BillingClient(updateListener);
    }

    public void start() {
        billingClient.startConnection();
    }

    // Hands the owned purchases to the listener
    public void queryPurchases() {
        updateListener.onPurchasesUpdated(billingClient.queryPurchases());
    }

    // The outcome reaches the listener through the billing client
    public void launchBillingFlow() {
        billingClient.launchBillingFlow(activity, UNLIMITED_VERSION);
    }
}
