package com.teldarel.pack

/**
 * When run, it sends whatever icons RequestIconActivity.iconToRequest holds at that moment.
 */
class IconRequestRunnable (controller: SharedClass.AdsController) : Runnable {

    private val controller = controller

    override fun run() {
        controller.sharedClass.requestIcons(
            RequestIconActivity.iconToRequest)
    }
}
