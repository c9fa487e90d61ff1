package com.teldarel.pack

import android.view.View

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails

/**
 * Starts Play billing for request.items[index], looked up at tap time. The index must be in range
 * or the click throws.
 */
class SkuClickListener1 (request: SkuDetailsRequest, item: SkuDetails,
             flowParams: BillingFlowParams.Builder, index: Int)
    : View.OnClickListener {

    private val request = request
    private val item = item
    private val flowParams = flowParams
    private val index = index

    override fun onClick(view: View) {
        // The builder is shared, so each click overwrites the SKU before build; the last tap
        // decides what is bought.
        flowParams.setSkuDetails(request.items[index])
        request.parent.billing.client.launchBillingFlow(request.parent.billing.sharedClass.activity, flowParams.build())
    }
}
