/*
 * Runs the shared click animation with IconSelect1Action unless iconSelect1 is already shown.
 */
package com.teldarel.pack

import android.view.View

object IconSelect1ClickListener: View.OnClickListener{
    override fun onClick(view: View){
        if (!IconPreviewActivity.iconSelect1.isShown) {
           IconPreviewActivity.sharedClass.startAnimation(view, IconSelect1Action)
        }
    }
}
