/*
 * Click handler whose startAnimation block, when connected, dismisses the dialog and requests the
 * tutorial for parent.appPkg; offline the dialog stays open and toast_2 is shown instead.
 */
package com.teldarel.pack

import android.view.View

class AnimatedTutorialClick(private val parent: ShowMiDialogsRunnable) : View.OnClickListener{
    override fun onClick(view: View) {
        parent.sharedClass.startAnimation(view){
            if(SharedClass.isConnected()) {
                parent.sharedClass.dialogBox.dismiss()
                parent.sharedClass.requestTutorial(parent.appPkg)
            }
            else parent.sharedClass.toast(parent.sharedClass.context.getString(R.string.toast_2))
        }
    }
}
