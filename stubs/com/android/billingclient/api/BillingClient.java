/*
 * Stand-in for the Play billing service, which cannot be had here. It answers as the store would
 * for a user who has bought nothing: no owned purchase, and the buy flow ends without one.
 */
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    /** Is handed the purchases that a buy flow ends with. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(List<String> purchases);
    }

    /** Product ids that this user owns; nothing outside the tests adds to it. */
    static final List<String> ownedProducts = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public void startConnection() {
        // Nothing to connect to.
    }

    public List<String> queryPurchases() {
        return new ArrayList<>(ownedProducts);
    }

    /** The user leaves the buy flow without buying, so the listener gets what was owned before. */
    public void launchBillingFlow(Activity activity, String productId) {
        listener.onPurchasesUpdated(queryPurchases());
    }
}
