package com.teldarel.pack

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

class ConsumeListener (private val billing: SharedClass.InAppBilling) : ConsumeResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, s: String) {
        // 0 means OK. Only failures are logged, and the returned token is not used.
        if (billingResult.responseCode != 0) {
            billing.sharedClass.log("Consume Failed")
        }
    }
}
