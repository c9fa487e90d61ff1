/*
 * Click handler that dismisses the dialog inside startAnimation, then, only when
 * SharedClass.isConnected() is true, updates the rate-app counter and opens this app's own page by
 * its package name.
 */
package com.teldarel.pack

import android.view.View

class AnimatedRateAppClick(private val parent: ShowMiDialogsRunnable) : View.OnClickListener{
    override fun onClick(view: View) {
        parent.sharedClass.startAnimation(view){
            parent.sharedClass.dialogBox.dismiss()
            if(SharedClass.isConnected()) {
                parent.sharedClass.AppSavedData().editCounterForRateApp(3)
                parent.sharedClass.openAppPage(parent.sharedClass.context.packageName) //Open App to Rate
            }
        }
    }
}
