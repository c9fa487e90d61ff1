package com.teldarel.pack

import android.view.View

import com.android.billingclient.api.BillingFlowParams

/**
 * Starts Play billing for request.items[index], looked up at tap time. The index must be in range
 * or the click throws.
 * The SKU is fetched from request.items when tapped, so it reflects the list at that moment, not
 * at construction. Billing is launched in the shared activity.
 */
class SkuClickListener (private val request: SkuDetailsRequest,
                        private val flowParams: BillingFlowParams.Builder, private val index: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        // The builder is shared, so each click overwrites the SKU before build; the last tap
        // decides what is bought.
        flowParams.setSkuDetails(request.items[index])
        request.parent.billing.client.launchBillingFlow(request.parent.billing.sharedClass.activity, flowParams.build())
    }
}
