/*
 * Click handler whose startAnimation block dismisses the shared dialog and then finishes the
 * activity, in that order.
 */
package com.teldarel.pack

import android.view.View

class AnimatedDismissFinishClick(private val parent: ShowMiDialogsRunnable) : View.OnClickListener{
    override fun onClick(view: View) {
        parent.sharedClass.startAnimation(view){
            parent.sharedClass.dialogBox.dismiss()
            parent.sharedClass.activity.finish()
        }
    }
}
