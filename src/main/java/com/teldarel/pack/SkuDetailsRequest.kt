package com.teldarel.pack

import com.android.billingclient.api.SkuDetails

/**
 * The SKU details that one query answered, with the state listener whose setup asked for them.
 */
class SkuDetailsRequest(val parent: BillingStateListener, val items: List<SkuDetails>)
