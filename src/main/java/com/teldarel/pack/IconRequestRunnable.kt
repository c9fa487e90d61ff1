/*
 * Runs an icon request for the icon held in RequestIconActivity.iconToRequest.
 */
package com.teldarel.pack

class IconRequestRunnable (private val controller: SharedClass.AdsController) : Runnable {

    override fun run() {
        controller.sharedClass.requestIcons(
            RequestIconActivity.iconToRequest)
    }
}
