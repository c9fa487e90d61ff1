/*
 * Click handler that hands dismissal of the shared dialog to startAnimation as the block for the
 * clicked view.
 */
package com.teldarel.pack

import android.view.View

class AnimatedDismissClick(private val parent: ShowMiDialogsRunnable) : View.OnClickListener{
    override fun onClick(view: View) {
        parent.sharedClass.startAnimation(view){
            parent.sharedClass.dialogBox.dismiss()
        }
    }
}
