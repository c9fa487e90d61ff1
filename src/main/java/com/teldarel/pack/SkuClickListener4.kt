package com.teldarel.pack

import android.view.View

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails

/**
 * Launches billing in the shared activity for the item at index; an index outside request.items
 * throws on click.
 */
class SkuClickListener4 (request: SkuDetailsRequest, item: SkuDetails,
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
