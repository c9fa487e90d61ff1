/*
 * Runs the shared click animation with ShowIconSelect2Action unless iconSelect2 is already shown.
 */
package com.teldarel.pack

import android.view.View

object IconSelect2ClickListener: View.OnClickListener{
    override fun onClick(view: View){
        if (!IconPreviewActivity.iconSelect2.isShown) {
           IconPreviewActivity.sharedClass.startAnimation(view, ShowIconSelect2Action)
        }
    }
}
