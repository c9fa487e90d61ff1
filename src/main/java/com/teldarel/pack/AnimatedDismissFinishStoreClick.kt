/*
 * Click handler whose startAnimation block dismisses the dialog, finishes the activity, then calls
 * openStoreSearch, so the store search is requested after finish() has been called.
 */
package com.teldarel.pack

import android.view.View

class AnimatedDismissFinishStoreClick(private val parent: ShowMiDialogsRunnable) : View.OnClickListener{
    override fun onClick(view: View) {
        parent.sharedClass.startAnimation(view){
            parent.sharedClass.dialogBox.dismiss()
            parent.sharedClass.activity.finish()
            parent.sharedClass.openStoreSearch()
        }
    }
}
