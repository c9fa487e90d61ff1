package com.teldarel.pack

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.net.Network
import android.os.Build
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class SharedClass {

    inner class NetworkChecker {
        private fun registerNetworkCallback() {
        val connectivityManager = instance.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager

            // From API N the default-network callback reports changes; older versions fall back to
            // the CONNECTIVITY_ACTION broadcast below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        // Set before reload() so the posted check sees the new state.
                        isConnected = true
                        reload()
                        appAnalytics()
                    }
                    override fun onLost(network: Network) {
                        isConnected = false
                        reload()
                    }
                })
            } else {
                connectionReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (intent.action == CONNECTIVITY_ACTION) {
                            val networkInfo = connectivityManager.activeNetworkInfo
                            // A connecting network counts as connected here, so loading can start
                            // before the link is fully up.
                            isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
                            reload()

                            if (isConnected) appAnalytics()
                        }
                    }
                }

                instance.registerReceiver(connectionReceiver,
                    IntentFilter(CONNECTIVITY_ACTION))
            }
        }

        fun reload() {
            // Posting moves the check and load off the callback or receiver thread onto handler's
            // thread.
            handler.post {
                // && binds tighter than ||, so an empty allNotSupported triggers a load even while
                // offline.
                if (isConnected && ApplyActivity.allSupported.isEmpty() ||
                    ApplyActivity.allNotSupported.isEmpty()
                ) {
                    ApplyActivity().loadInBackground()
                }
            }
        }

    }

    inner class InAppBilling {

        private suspend fun querySkuDetails() {
            val skuList = ArrayList<String>()
                skuList.add(context.getString(R.string.Donation_Id_1))
                skuList.add(context.getString(R.string.Donation_Id_2))
                skuList.add(context.getString(R.string.Donation_Id_3))
                skuList.add(context.getString(R.string.Donation_Id_4))
                skuList.add(context.getString(R.string.Donation_Id_5))

            val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

            // Suspends until the billing client answers; the list may be null.
            val skuDetailsResult = client.querySkuDetails(params.build())

            val skuDetailsList = skuDetailsResult.skuDetailsList

            // The views below are touched, so this part runs on the main thread.
            withContext(Dispatchers.Main) {
                // One builder is shared by all five listeners; each click sets its own SKU details
                // before build().
                val flowParams = BillingFlowParams.newBuilder()

                if (skuDetailsList != null)
                    // Views are filled by position in the returned list; entries past the fifth
                    // get no view, and an empty list leaves all five untouched.
                    for (i in skuDetailsList) {
                        when (val index = skuDetailsList.indexOf(i)) {
                            0 -> {
                                val donation1 = dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_1)
                                    donation1.text = i.price.toString()
                                    donation1.setOnClickListener {
                                        flowParams.setSkuDetails(skuDetailsList[index])
                                        client.launchBillingFlow(activity, flowParams.build())
                                    }
                            }
                            1 -> {
                                val donation2 = dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_2)
                                    donation2.text = i.price.toString()
                                    donation2.setOnClickListener {
                                        flowParams.setSkuDetails(skuDetailsList[index])
                                        client.launchBillingFlow(activity, flowParams.build())
                                    }
                            }
                            2 -> {
                                val donation3 = dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_3)
                                    donation3.text = i.price.toString()
                                    donation3.setOnClickListener {
                                        flowParams.setSkuDetails(skuDetailsList[index])
                                        client.launchBillingFlow(activity, flowParams.build())
                                    }
                            }
                            3 -> {
                                val donation4 = dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_4)
                                    donation4.text = i.price.toString()
                                    donation4.setOnClickListener {
                                        flowParams.setSkuDetails(skuDetailsList[index])
                                        client.launchBillingFlow(activity, flowParams.build())
                                    }
                            }
                            4 -> {
                                val donation5 = dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_5)
                                    donation5.text = i.price.toString()
                                    donation5.setOnClickListener {
                                        flowParams.setSkuDetails(skuDetailsList[index])
                                        client.launchBillingFlow(activity, flowParams.build())
                                    }
                            }
                        }
                    }
                else toast(context.getString(R.string.toast_13))
            }
        }

    }

    private fun showMiDialogsEnabled() { showMiDialogs(true, 7, "", "") }
    private fun showMiDialogsDisabled() { showMiDialogs(false, 7, "", "") }

    /**
     * Writes the icon of packageName into the File held by icon, replacing any existing content.
     */
    private fun saveAppIcon(packageName: String, icon: Ref.ObjectRef<File>): Boolean {
        val drawable = getAppIconBitmap(packageName)

        val fos = icon.element.outputStream()

        // use closes the stream even if compress throws; the result is compress's own success
        // flag. JPEG has no alpha channel, so transparent areas are not kept.
        return fos.use { drawable.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

}
