/*
 * Switches the preview to new icons only: swaps the selectors, retitles the bar and points
 * adapterData at allNewIcons.
 */
package com.teldarel.pack

import android.view.View

object ShowIconSelect2Action: () -> Unit{
    override fun invoke(){
        IconPreviewActivity.iconSelect1.visibility = View.GONE
        IconPreviewActivity.iconSelect2.visibility = View.VISIBLE
        IconPreviewActivity.iconPreviewTitle.text =
            IconPreviewActivity.activity.getString(R.string.icon_preview_bar_t_2)
        IconPreviewActivity.adapterData = IconPreviewActivity.allNewIcons
        // Full refresh, since the whole data list was replaced.
        IconPreviewActivity.miAdapter.notifyDataSetChanged()
    }
}
