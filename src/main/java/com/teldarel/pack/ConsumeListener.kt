/*
 * Receives the result of consuming a purchase through the shared InAppBilling; a consumed purchase
 * is no longer owned by the user, so the same product can be bought again.
 */
package com.teldarel.pack

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

class ConsumeListener (private val billing: SharedClass.InAppBilling) : ConsumeResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        // Only failures are logged, and the returned token is not used.
        if (billingResult.responseCode != BillingResponseCode.OK) {
            billing.sharedClass.log("Consume Failed")
        }
    }
}
