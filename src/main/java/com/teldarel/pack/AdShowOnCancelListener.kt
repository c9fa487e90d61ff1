/*
 * Makes the shared ad view visible again when a dialog is cancelled, if adView exists.
 */
package com.teldarel.pack

import android.content.DialogInterface
import android.view.View

object AdShowOnCancelListener : DialogInterface.OnCancelListener{
    override fun onCancel(di: DialogInterface?) {
        SharedClass.adView?.visibility = View.VISIBLE
    }
}
