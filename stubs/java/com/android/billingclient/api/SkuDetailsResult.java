// Stand-in for Play Billing: no store here; the answer of querySkuDetails.
package com.android.billingclient.api;

import android.annotation.Nullable;

import java.util.List;

public final class SkuDetailsResult {

    private final BillingResult billingResult;
    private final List<SkuDetails> skuDetailsList;

    public SkuDetailsResult(BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
        this.billingResult = billingResult;
        this.skuDetailsList = skuDetailsList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    @Nullable
    public List<SkuDetails> getSkuDetailsList() {
        return skuDetailsList;
    }
}
