/*
 * Reports each interstitial ad event to the log and to the Interstitial_Ads Firebase user
 * property, which keeps only the latest value set, so it shows the last event reached. Closing the
 * ad is the one event that drives the app: it triggers the icon request and wallpaper toast
 * through the AdsController and then loads the next interstitial.
 */
package com.teldarel.pack

import com.google.android.gms.ads.AdListener

class InterstitialAdListener(private val controller: SharedClass.AdsController): AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        controller.sharedClass.log("Interstitial Completed")
        controller.firebase.setUserProperty("Interstitial_Ads", "Completed")
    }

    /**
     * A shown interstitial cannot be shown again, so a new one is loaded at the end of every
     * close; the icon request and wallpaper toast run first, once the ad has left the screen.
     */
    override fun onAdClosed() {
        super.onAdClosed()
        controller.firebase.setUserProperty("Interstitial_Ads", "onAdClosed")
        controller.loadIconRequest()
        controller.loadWallpaperToast()
        controller.sharedClass.log("Interstitial onAdClosed")
        controller.loadInterstitialAd()
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        super.onAdFailedToLoad(errorCode)
        // The codes 0 to 3 are named after the SDK's request error constants; any other code is
        // recorded with its number, so code 5 becomes UNKNOWING 5.
        when (errorCode) {
            0 -> {
                controller.sharedClass.log("Interstitial Failed INTERNAL_ERROR")
                controller.firebase.setUserProperty("Interstitial_Ads", "INTERNAL_ERROR")
            }
            1 -> {
                controller.sharedClass.log("Interstitial Failed INVALID_REQUEST")
                controller.firebase.setUserProperty("Interstitial_Ads", "INVALID_REQUEST")
            }
            2 -> {
                controller.sharedClass.log("Interstitial Failed NETWORK_ERROR")
                controller.firebase.setUserProperty("Interstitial_Ads", "NETWORK_ERROR")
            }
            3 -> {
                controller.sharedClass.log("Interstitial Failed NO_FILL")
                controller.firebase.setUserProperty("Interstitial_Ads", "NO_FILL")
            }
            else -> {
                controller.sharedClass.log("Interstitial Failed UNKNOWING " + errorCode)
                controller.firebase.setUserProperty("Interstitial_Ads", "UNKNOWING " + errorCode)
            }
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        controller.sharedClass.log("Interstitial onAdImpression")
        controller.firebase.setUserProperty("Interstitial_Ads", "onAdImpression")
    }

    override fun onAdLeftApplication() {
        super.onAdLeftApplication()
        controller.sharedClass.log("Interstitial LeftApplication")
        controller.firebase.setUserProperty("Interstitial_Ads", "LeftApplication")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        controller.sharedClass.log("Interstitial AdLoaded")
        controller.firebase.setUserProperty("Interstitial_Ads", "AdLoaded")
    }

    override fun onAdOpened() {
        super.onAdOpened()
        controller.sharedClass.log("Interstitial AdOpened")
        controller.firebase.setUserProperty("Interstitial_Ads", "AdOpened")
    }
}
