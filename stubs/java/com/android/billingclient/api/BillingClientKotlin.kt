// Stand-in for the Play Billing Kotlin extension: answers from StandInStore's catalogue.
package com.android.billingclient.api

/**
 * Answers at once from StandInStore, where the library waits on the Play service.
 */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
    if (!isReady) {
        return SkuDetailsResult(
            BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build(),
            null
        )
    }
    val details = params.skusList.mapNotNull { sku ->
        StandInStore.priceOf(sku)?.let { price -> SkuDetails(sku, price, params.skuType) }
    }
    return SkuDetailsResult(
        BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
        details
    )
}
