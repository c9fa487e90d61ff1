/*
 * Runs the shared click animation with SearchContainerAction, skipping it while the search
 * container is already shown.
 */
package com.teldarel.pack

import android.view.View

object SearchContainerClickListener: View.OnClickListener{
    override fun onClick(view: View){
        if (
            !IconPreviewActivity.binding.iconPreviewSearchContainer.isShown
        ) {
           IconPreviewActivity.sharedClass.startAnimation(view, SearchContainerAction)
        }
    }
}
