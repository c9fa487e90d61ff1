/*
 * Hides the shared ad view when a dialog shows; nothing happens when SharedClass.adView is null.
 */
package com.teldarel.pack

import android.content.DialogInterface
import android.view.View

object AdHideOnShowListener : DialogInterface.OnShowListener{
    override fun onShow(di: DialogInterface?) {
        SharedClass.adView?.visibility = View.GONE
    }
}
