/*
 * Tracks a rewarded video ad and sends each event to the log and to the Rewarded_Ads Firebase user
 * property. onRewarded sets the shared isRewarded flag on the AdsController and
 * onRewardedVideoAdClosed reads it. The reward callback must therefore arrive before the close for
 * the user to get the icon request. Every close loads the next rewarded video.
 */
package com.teldarel.pack

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAdListener

class RewardedAdListener(private val controller: SharedClass.AdsController) : AdListener(),
    RewardedVideoAdListener {

    override fun onRewarded(item: RewardItem) {
        controller.sharedClass.log("Rewarded Rewarded")
        // The flag is stored on the AdsController, where the close handler below reads it.
        controller.isRewarded = true
        controller.firebase.setUserProperty("Rewarded_Ads", "Rewarded")
    }

    override fun onRewardedVideoAdClosed() {
        controller.sharedClass.log("Rewarded VideoAdClosed")
        controller.firebase.setUserProperty("Rewarded_Ads", "VideoAdClosed")
        // A user who closed the video while the flag was still false gets the toast_9 message
        // instead of the icon request.
        if (controller.isRewarded) {
            controller.loadIconRequest()
        } else {
            controller.sharedClass.toast(controller.sharedClass.context.getString(R.string.toast_9))
        }
        // Runs on both branches because a shown rewarded video cannot be played again, so a fresh
        // one is loaded for the next request.
        controller.loadRewardedVideoAd()
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
        // The numbering matches the interstitial listener: 0 to 3 get names, and any other code
        // keeps its number, so code 8 is recorded as UNKNOWING 8.
        when (errorCode) {
            0 -> {
                controller.sharedClass.log("Rewarded Failed INTERNAL_ERROR")
                controller.firebase.setUserProperty("Rewarded_Ads", "INTERNAL_ERROR")
            }
            1 -> {
                controller.sharedClass.log("Rewarded Failed INVALID_REQUEST")
                controller.firebase.setUserProperty("Rewarded_Ads", "INVALID_REQUEST")
            }
            2 -> {
                controller.sharedClass.log("Rewarded Failed NETWORK_ERROR")
                controller.firebase.setUserProperty("Rewarded_Ads", "NETWORK_ERROR")
            }
            3 -> {
                controller.sharedClass.log("Rewarded Failed NO_FILL")
                controller.firebase.setUserProperty("Rewarded_Ads", "NO_FILL")
            }
            else -> {
                controller.sharedClass.log("Rewarded Failed UNKNOWING " + errorCode)
                controller.firebase.setUserProperty("Rewarded_Ads", "UNKNOWING " + errorCode)
            }
        }
    }

    override fun onRewardedVideoAdLeftApplication() {
        controller.sharedClass.log("Rewarded LeftApplication")
        controller.firebase.setUserProperty("Rewarded_Ads", "LeftApplication")
    }

    override fun onRewardedVideoAdLoaded() {
        controller.sharedClass.log("Rewarded AdLoaded")
        controller.firebase.setUserProperty("Rewarded_Ads", "AdLoaded")
    }

    override fun onRewardedVideoAdOpened() {
        controller.sharedClass.log("Rewarded AdOpened")
        controller.firebase.setUserProperty("Rewarded_Ads", "AdOpened")
    }

    override fun onRewardedVideoCompleted() {
        controller.sharedClass.log("Rewarded Completed")
        controller.firebase.setUserProperty("Rewarded_Ads", "Completed")
    }

    override fun onRewardedVideoStarted() {
        controller.sharedClass.log("Rewarded Started")
        controller.firebase.setUserProperty("Rewarded_Ads", "Started")
    }
}
