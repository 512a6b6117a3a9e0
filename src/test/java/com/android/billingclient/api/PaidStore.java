package com.android.billingclient.api;

/** Test code only: makes the billing stand-in report a product as owned. */
public final class PaidStore {
    public static void own(String productId) {
        BillingClient.ownedProducts.add(productId);
    }

    public static void clear() {
        BillingClient.ownedProducts.clear();
    }
}
