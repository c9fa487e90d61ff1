/*
 * Makes the shared ad view visible again when a dialog is dismissed, if adView exists.
 */
package com.teldarel.pack

import android.content.DialogInterface
import android.view.View

object AdShowOnDismissListener : DialogInterface.OnDismissListener{
    override fun onDismiss(di: DialogInterface?) {
        SharedClass.adView?.visibility = View.VISIBLE
    }
}
