/*
 * Handles the result of a Play Billing purchase flow for five donation products. On OK, each
 * returned purchase is matched by SKU against the Donation_Id_1 to Donation_Id_5 string resources
 * and logged with the label shown for that donation in the shared dialog box. It is then handed
 * back to InAppBilling to be consumed. Each listed failure code produces only a log line with its
 * name, and nothing is retried here.
 */
package com.teldarel.pack

import android.widget.TextView

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

class PurchaseListener (private val billing: SharedClass.InAppBilling) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        // ERROR and the other failures are logged by name, and unlisted codes are ignored.
        when (billingResult.responseCode) {

            BillingResponseCode.ERROR -> {
                billing.sharedClass.log("BERROR")
            }

            BillingResponseCode.OK -> {
                // The list is nullable, so an OK result with a null or empty list leaves nothing
                // to log or consume.
                if (!list.isNullOrEmpty()) {
                    for (purchase in list) {
                        val sku = purchase.sku
                        // The five branches differ only in the string resource and TextView they
                        // pair: a SKU equal to Donation_Id_3 logs purchase followed by the text of
                        // dialog_box_donation_t_3. These lookups need dialogBox to contain all
                        // five TextViews; findViewById would otherwise return null and reading
                        // text would throw.
                        if (sku.equals(billing.sharedClass.context.getString(R.string.Donation_Id_1))) {
                            billing.sharedClass.log("purchase " + billing.sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_1).text)

                        } else if (sku.equals(billing.sharedClass.context.getString(R.string.Donation_Id_2))) {
                            billing.sharedClass.log("purchase " + billing.sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_2).text)
                        } else if (sku.equals(billing.sharedClass.context.getString(R.string.Donation_Id_3))) {
                            billing.sharedClass.log("purchase " + billing.sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_3).text)
                        } else if (sku.equals(billing.sharedClass.context.getString(R.string.Donation_Id_4))) {
                            billing.sharedClass.log("purchase " + billing.sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_4).text)
                        } else if (sku.equals(billing.sharedClass.context.getString(R.string.Donation_Id_5))) {
                            billing.sharedClass.log("purchase " + billing.sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_5).text)
                        }

                        // Consumption runs for every purchase, matched or not, so a SKU outside
                        // the five donations is still consumed without being logged.
                        billing.consumeAsync(purchase)
                    }
                }
            }

            BillingResponseCode.SERVICE_TIMEOUT -> {
                billing.sharedClass.log("SERVICE_TIMEOUT")
            }

            BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                billing.sharedClass.log("FEATURE_NOT_SUPPORTED")
            }

            BillingResponseCode.SERVICE_DISCONNECTED -> {
                billing.sharedClass.log("SERVICE_DISCONNECTED")
            }

            BillingResponseCode.USER_CANCELED -> {
                billing.sharedClass.log("USER_CANCELED")
            }

            BillingResponseCode.SERVICE_UNAVAILABLE -> {
                billing.sharedClass.log("SERVICE_UNAVAILABLE")
            }

            BillingResponseCode.BILLING_UNAVAILABLE -> {
                billing.sharedClass.log("BILLING_UNAVAILABLE")
            }

            BillingResponseCode.ITEM_UNAVAILABLE -> {
                billing.sharedClass.log("ITEM_UNAVAILABLE")
            }

            BillingResponseCode.DEVELOPER_ERROR -> {
                billing.sharedClass.log("DEVELOPER_ERROR")
            }

            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                billing.sharedClass.log("ITEM_ALREADY_OWNED")
            }

            BillingResponseCode.ITEM_NOT_OWNED -> {
                billing.sharedClass.log("ITEM_NOT_OWNED")
            }
        }
    }
}
