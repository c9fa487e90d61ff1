/*
 * Calls showMiDialogs with false and the 7 that SetWallpaperShowDialog passes with true, then
 * toasts on failure or requests an interstitial ad on success.
 */
package com.teldarel.pack

internal class SetWallpaperFinish(private val owner: SetWallpaperAction, private val operationFailed: Boolean) {
    fun invoke() {
        owner.sharedClass.showMiDialogs(false,7, "", "")
        if (operationFailed) {
            owner.sharedClass.toast(owner.sharedClass.context.getString(R.string.toast_5_3))
        } else {
            owner.sharedClass.AdsController().showInterstitialAd()
        }
    }
}
