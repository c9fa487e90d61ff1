/*
 * Shows a four-column grid of icon pack bitmaps for a list of package names, with tabs and a
 * search that each swap the list the grid reads. The adapter reads the companion's adapterData
 * directly, so a tab or a search changes the grid by reassigning that field and calling
 * notifyDataSetChanged. The tab listeners work through the companion's selector, title and adapter
 * fields, so onCreate must assign them before any click. The lists themselves are filled by
 * loadInBackground on GlobalScope.
 */
package com.teldarel.pack

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldarel.pack.databinding.IconPreviewActivityBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The pack's icons for the themed apps, in two tabs (all themed, new icons), with a search.
 */
@SuppressLint("StaticFieldLeak")
class IconPreviewActivity : Activity() {

    companion object {
        lateinit var sharedClass: SharedClass
        lateinit var activity: Activity
        lateinit var binding: IconPreviewActivityBinding
        lateinit var iconPack: IconPack
        lateinit var themedAppsList: ArrayList<String>
        val allNewIcons = ArrayList<String>()
        var adapterData = ArrayList<String>()
        /**
         * The search filters this list rather than adapterData, so each keystroke starts again
         * from the full set.
         */
        var filterOriginalData = ArrayList<String>()
        lateinit var iconSelect1: ImageView
        lateinit var iconSelect2: ImageView
        lateinit var iconPreviewTitle: TextView
        lateinit var recyclerView: RecyclerView
        lateinit var miAdapter: MiAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        sharedClass = SharedClass(this)
        binding = IconPreviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        iconSelect1 = binding.iconPreviewB1Select
        iconSelect2 = binding.iconPreviewB2Select
        iconPreviewTitle = binding.iconPreviewTitle
        iconPreviewTitle.typeface = Typeface.createFromAsset(assets, "font.ttf")
        recyclerView = binding.iconPreviewRecycleView
        miAdapter = MiAdapter()

        binding.iconPreviewB1.setOnClickListener(IconSelect1ClickListener)
        binding.iconPreviewB2.setOnClickListener(IconSelect2ClickListener)
        binding.iconPreviewB3.setOnClickListener(SearchContainerClickListener)
        binding.iconPreviewBackButton.setOnClickListener { sharedClass.startAnimation(it) { finish() } }
        // Closing the search empties it and returns to the themed tab.
        binding.iconPreviewSearchBack.setOnClickListener {
            binding.iconPreviewSearchContainer.visibility = View.GONE
            // Clearing the text fires the watcher once more with an empty search before the themed
            // tab resets adapterData.
            binding.iconPreviewSearch.setText("")
            IconSelect1ClickListener.onClick(it)
        }
        binding.iconPreviewSearch.addTextChangedListener(SearchTextWatcher { search ->
            adapterData = sharedClass.filterApps(filterOriginalData, search)
            miAdapter.notifyDataSetChanged()
        })

        GlobalScope.launch { loadInBackground() }
    }

    override fun onBackPressed() {
        finish()
    }

    class MiAdapter : RecyclerView.Adapter<MiAdapter.Holder>() {
        class Holder(val icon: ImageView) : RecyclerView.ViewHolder(icon)

        override fun getItemCount() = adapterData.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Four cells per row: on a 1080 px wide screen each cell is 270 px square, with 270 /
            // 8 = 33 px padding on every side in integer division, leaving a 204 px icon.
            val size = parent.resources.displayMetrics.widthPixels / 4
            val icon = ImageView(parent.context)
            icon.layoutParams = ViewGroup.MarginLayoutParams(size, size)
            icon.setPadding(size / 8, size / 8, size / 8, size / 8)
            return Holder(icon)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The icon is looked up by package name at every bind; the holder is the bare
            // ImageView, so nothing else needs binding.
            holder.icon.setImageBitmap(iconPack.loadIconFromDrawable(adapterData[position]))
            sharedClass.startAnimationRecycleView(holder.icon)
        }
    }
}
