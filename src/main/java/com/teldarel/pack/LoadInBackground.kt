/*
 * Rebuilds the icon preview lists in the caller's coroutine context, moving to the main thread
 * only to touch views: a loading dialog appears and the sheet hides, then the lists are filled,
 * then the grid is set up and the dialog dismissed.
 */
package com.teldarel.pack

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadInBackground() {
    
    withContext(Dispatchers.Main){
        IconPreviewActivity.sharedClass.showMiDialogs(true, 7, "", "")
        IconPreviewActivity.binding.iconPreviewBsContainer.visibility = View.GONE
    }
    
    IconPreviewActivity.iconPack = IconPack(IconPreviewActivity.activity)
    IconPreviewActivity.themedAppsList = MainActivity.themedAppsList
    val newIcons = IconPreviewActivity.iconPack.allNewIcons()
    
    // Keep only new icons that are themed, without duplicates
    IconPreviewActivity.allNewIcons.clear()
    newIcons.forEach {
        if (IconPreviewActivity.themedAppsList.contains(it) && !IconPreviewActivity.allNewIcons.contains(it)) IconPreviewActivity.allNewIcons.add(it)
    }
    
    // The grid starts on the full themed list; ShowIconSelect2Action later swaps adapterData to
    // allNewIcons.
    IconPreviewActivity.adapterData = IconPreviewActivity.themedAppsList
    IconPreviewActivity.filterOriginalData = IconPreviewActivity.themedAppsList
    
    withContext(Dispatchers.Main){
        IconPreviewActivity.iconSelect1.visibility = View.VISIBLE
        IconPreviewActivity.iconSelect2.visibility = View.GONE
        IconPreviewActivity.iconPreviewTitle.text =
            IconPreviewActivity.activity.getString(R.string.icon_preview_bar_t_1)
        IconPreviewActivity.binding.iconPreviewBsContainer.visibility = View.VISIBLE
        
        // Two-column grid; the adapter is attached only after adapterData is set above.
        IconPreviewActivity.recyclerView.apply {
                setHasFixedSize(true)
                setNestedScrollingEnabled(false)
                layoutManager = GridLayoutManager(IconPreviewActivity.activity, 2)
                adapter = IconPreviewActivity.miAdapter
            }
            // Hidden last, so the loading dialog stays up until the grid is ready.
            IconPreviewActivity.sharedClass.showMiDialogs(false, 7, "", "")
    }
}
