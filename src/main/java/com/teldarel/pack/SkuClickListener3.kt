package com.teldarel.pack

import android.view.View

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails

/**
 * The SKU is fetched from request.items when tapped, so it reflects the list at that moment, not
 * at construction.
 */
class SkuClickListener3 (request: SkuDetailsRequest, item: SkuDetails,
                         flowParams: BillingFlowParams.Builder, index: Int)
    : View.OnClickListener {

    private val request = request
    private val item = item
    private val flowParams = flowParams
    private val index = index

    override fun onClick(view: View) {
        flowParams.setSkuDetails(request.items[index])
        request.parent.billing.client.launchBillingFlow(request.parent.billing.sharedClass.activity, flowParams.build())
    }
}
