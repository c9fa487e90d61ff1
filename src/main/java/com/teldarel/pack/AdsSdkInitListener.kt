/*
 * Receives the Mobile Ads SDK's initialization-complete callback and does nothing with the
 * reported status.
 */
package com.teldarel.pack

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object AdsSdkInitListener: OnInitializationCompleteListener {

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
    }
}
