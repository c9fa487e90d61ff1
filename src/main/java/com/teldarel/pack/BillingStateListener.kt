/*
 * Watches the Play Billing connection: an OK setup result logs and asks the shared InAppBilling to
 * query product details, any other setup result is ignored, and a disconnect is only logged.
 */
package com.teldarel.pack

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingStateListener (val billing: SharedClass.InAppBilling) : BillingClientStateListener {

    override fun onBillingServiceDisconnected() {
        billing.sharedClass.log("onBillingServiceDisconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            billing.sharedClass.log("onBillingSetupFinished")
            billing.querySkuDetails()
        }
    }
}
