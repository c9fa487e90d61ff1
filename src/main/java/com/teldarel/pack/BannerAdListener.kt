package com.teldarel.pack

import android.view.ViewGroup
import com.google.android.gms.ads.AdListener

/**
 * Mirrors banner events to the log and to the "Banner_Ads" user property, which keeps only the
 * latest value written.
 */
class BannerAdListener(private val controller : SharedClass.AdsController)
: AdListener() {

    override fun onAdClicked() {
        // Code to be executed when the user clicks on an ad.
        controller.sharedClass.log("Banner onAdClicked")
        controller.firebase.setUserProperty("Banner_Ads", "onAdClicked")
    }

    override fun onAdClosed() {
        // Code to be executed when the user is about to return
        // to the app after tapping on an ad.
        controller.sharedClass.log("Banner onAdClosed")
        controller.firebase.setUserProperty("Banner_Ads", "onAdClosed")
    }

    /**
     * The container is emptied first, so a failed reload leaves no old banner on screen.
     */
    override fun onAdFailedToLoad(errorCode: Int) {
        // Code to be executed when an ad request fails.

        controller.sharedClass.adViewContainer.removeAllViews()

        controller.sharedClass.log("Banner onAdFailedToLoad")

        // Codes 0 to 3 are stored by name; any other code keeps its number, e.g. 9 becomes
        // "UNKNOWING 9".
        when (errorCode) {
            0 -> {
                controller.firebase.setUserProperty("Banner_Ads", "INTERNAL_ERROR")
            }
            1 -> {
                controller.firebase.setUserProperty("Banner_Ads", "INVALID_REQUEST")
            }
            2 -> {
                controller.firebase.setUserProperty("Banner_Ads", "NETWORK_ERROR")
            }
            3 -> {
                controller.firebase.setUserProperty("Banner_Ads", "NO_FILL")
            }
            else -> {
                controller.firebase.setUserProperty("Banner_Ads", "UNKNOWING " + errorCode)
            }
        }
    }

    override fun onAdLeftApplication() {
        // Code to be executed when the user has left the app.
        controller.sharedClass.log("Banner onAdLeftApplication")
        controller.firebase.setUserProperty("Banner_Ads", "onAdLeftApplication")
    }

    /**
     * The shared adView is attached only once it has loaded. A refresh loads it again while it is
     * still attached, so it leaves its old parent first: Android throws if a view that already has
     * a parent is added again.
     */
    override fun onAdLoaded() {
        // Code to be executed when an ad finishes loading.

        (SharedClass.adView?.parent as? ViewGroup)?.removeView(SharedClass.adView)
        controller.sharedClass.adViewContainer.addView(SharedClass.adView)
        // Forces the newly added banner to be measured and drawn right away.
        controller.sharedClass.adViewContainer.requestLayout()
        controller.sharedClass.adViewContainer.invalidate()

        controller.sharedClass.log("Banner onAdLoaded")
        controller.firebase.setUserProperty("Banner_Ads", "onAdLoaded")
    }

    override fun onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
        controller.sharedClass.log("Banner onAdOpened")
        controller.firebase.setUserProperty("Banner_Ads", "onAdOpened")
    }
}
