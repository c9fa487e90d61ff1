// Stand-in for Play Billing: no store here; purchase results.
package com.android.billingclient.api;

import android.annotation.Nullable;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases);
}
