/*
 * Hides both icon selectors and shows the search container; SearchContainerClickListener runs it
 * through the shared animation.
 */
package com.teldarel.pack

import android.view.View

object SearchContainerAction: () -> Unit{
    override fun invoke(){
        IconPreviewActivity.iconSelect1.visibility = View.GONE
        IconPreviewActivity.iconSelect2.visibility = View.GONE
        IconPreviewActivity.binding.iconPreviewSearchContainer.visibility =
            View.VISIBLE
    }
}
