/*
 * Lists the installed launchers and tags each row as supported, not supported or unknown from
 * three package lists; a tap opens a dialog panel. All state sits in the companion object, so the
 * adapter, showLauncherListLoading and loadInBackgroundCoroutine reach it without a reference to
 * the screen. onCreate must assign the lateinit fields before loadInBackground starts, since the
 * loader and every bind read them. The search swaps adapterData for a filtered copy of
 * installedLaunchers and redraws the whole list.
 */
package com.teldarel.pack

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldarel.pack.databinding.ApplyActivityBinding
import com.teldarel.pack.databinding.ApplyItemBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows the loading panel over the hidden list while loadInBackgroundCoroutine reads the
 * launchers.
 */
fun showLauncherListLoading() {
    // Reads the static binding, so this works only after onCreate has assigned it; before that the
    // lateinit read throws.
    ApplyActivity.binding.root.visibility = View.INVISIBLE
    ApplyActivity.sharedClass.showMiDialogs(true, 1, "", "")
}

/**
 * The installed launchers, each marked supported, not supported or unknown; a tap opens its panel.
 */
@SuppressLint("StaticFieldLeak")
class ApplyActivity : Activity() {

    companion object {
        lateinit var activity: Activity
        lateinit var sharedClass: SharedClass
        lateinit var binding: ApplyActivityBinding
        lateinit var recyclerView: RecyclerView
        lateinit var miAdapter: MiAdapter
        lateinit var iconPack: IconPack
        var adapterData = ArrayList<String>()
        var installedLaunchers = ArrayList<String>()
        /**
         * Maps a launcher package to the video id handed to panel 4; a linked map keeps entries in
         * the order they were added.
         */
        var allSupported: MutableMap<String, String> = linkedMapOf()
        var allNotSupported = ArrayList<String>()
        var allMissing = ArrayList<String>()

        /**
         * Only a screen that is still there can be reloaded.
         */
        fun isOpen() = ::activity.isInitialized && !activity.isDestroyed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so that isOpen and the static readers see this instance; a newer onCreate
        // replaces it.
        activity = this
        sharedClass = SharedClass(this)
        binding = ApplyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        recyclerView = binding.applyRecycleView
        miAdapter = MiAdapter()

        binding.applyBackB.setOnClickListener { sharedClass.startAnimation(it) { finish() } }
        // Each edit replaces adapterData with a new list instead of changing it, so
        // installedLaunchers stays the unfiltered source for the next keystroke.
        binding.applyActionSearch.addTextChangedListener(SearchTextWatcher { search ->
            adapterData = sharedClass.filterApps(installedLaunchers, search)
            miAdapter.notifyDataSetChanged()
        })
        loadInBackground()
    }

    fun loadInBackground() {
        // The job runs on GlobalScope, so it is not tied to this screen's lifecycle; isOpen is
        // checked only when it starts.
        if (isOpen()) GlobalScope.launch { loadInBackgroundCoroutine() }
    }

    override fun onBackPressed() {
        finish()
    }

    class MiAdapter : RecyclerView.Adapter<MiAdapter.Holder>() {
        class Holder(val item: ApplyItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = adapterData.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ApplyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val pkg = adapterData[position]
            holder.item.item.text = sharedClass.getAppName(pkg)
            holder.item.item.typeface = Typeface.createFromAsset(activity.assets, "font.ttf")
            // Supported launchers have a tutorial video (panel 4), unknown ones can ask for one
            // (panel 5), and the not supported ones only say so (panel 6).
            val videoId = allSupported[pkg]
            // allSupported is checked first, so a package in both the supported and the not
            // supported lists gets 4, and a package in neither gets 5.
            val panel = when {
                videoId != null -> 4
                allNotSupported.contains(pkg) -> 6
                else -> 5
            }
            holder.item.itemTag.setBackgroundResource(
                when (panel) {
                    4 -> R.drawable.apply_tag_supported
                    6 -> R.drawable.apply_tag_not_supported
                    else -> R.drawable.apply_tag_unknown
                }
            )
            // The listener captures this bind's panel, videoId and pkg, and each rebind replaces
            // it, so a recycled row opens the package it now shows; rows without a video pass an
            // empty id.
            holder.item.root.setOnClickListener {
                sharedClass.startAnimation(it) { sharedClass.showMiDialogs(true, panel, videoId ?: "", pkg) }
            }
            sharedClass.startAnimationRecycleView(holder.item.root)
        }
    }
}
