/*
 * Switches the icon preview to its themed tab: first selector shown, second hidden, first title
 * set, grid rebound; IconPreviewActivity's static fields must already be assigned.
 */
package com.teldarel.pack

import android.view.View

object IconSelect1Action: () -> Unit{
    override fun invoke(){
        IconPreviewActivity.iconSelect1.visibility = View.VISIBLE
        IconPreviewActivity.iconSelect2.visibility = View.GONE
        IconPreviewActivity.iconPreviewTitle.text =
            IconPreviewActivity.activity.getString(R.string.icon_preview_bar_t_1)
        // Points the adapter back at the themed apps.
        IconPreviewActivity.adapterData = IconPreviewActivity.themedAppsList
        IconPreviewActivity.miAdapter.notifyDataSetChanged()
    }
}
