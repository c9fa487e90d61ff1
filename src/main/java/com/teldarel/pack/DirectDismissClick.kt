/*
 * Click handler that dismisses the shared dialog at once, with no animation.
 */
package com.teldarel.pack

import android.view.View

class DirectDismissClick(private val parent: ShowMiDialogsRunnable) : View.OnClickListener{
    override fun onClick(view: View) {
        parent.sharedClass.dialogBox.dismiss()
    }
}
