/*
 * Shows a catalogue of remote wallpapers in one activity whose mode is held in clickTrack: 1 is a
 * horizontal list of categories, 2 a shuffled two-column grid of thumbnails, 4 a grid of saved
 * favourites, and the third button only shows a toast. initializer builds maps from thumbnail URL
 * to full wallpaper URL and wires the buttons and the search box. Each handler sets clickTrack,
 * category or randomWallpapers and calls loadInBackground, which rebuilds adapterData and
 * filterOriginalData and reattaches the single MiAdapter. The adapter shows at most limitSize
 * entries, and scrolling to the end raises that limit by two. Tapping a thumbnail stores its full
 * URL in wallpaperUrl and opens WallpapersApplyActivity.
 */
package com.teldarel.pack

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.teldarel.pack.databinding.WallpapersMainActivityBinding

import java.util.LinkedHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WallpapersMainActivity : Activity() {
    private lateinit var binding: WallpapersMainActivityBinding
    /**
     * Created once and reused by every load, so the filter taken from it in initializer keeps
     * working after adapterData is swapped.
     */
    val miAdapter = MiAdapter()
    lateinit var sharedClass: SharedClass
    lateinit var search: EditText
    /**
     * Maps a category's display name to the name of its drawable. Being a LinkedHashMap, it keeps
     * insertion order, and the code relies on this: elementAt(0..3) means IPHONE, ABSTRACT, CITY
     * and FOOD throughout.
     */
    lateinit var categoryList: MutableMap<String, String>
    lateinit var iphoneList: MutableMap<String, String>
    lateinit var abstractList: MutableMap<String, String>
    lateinit var cityList: MutableMap<String, String>
    lateinit var foodList: MutableMap<String, String>
    lateinit var wallpaperMainPreviewContainer: ConstraintLayout
    lateinit var wallpaperB1: ImageView
    lateinit var wallpaperB2: ImageView
    lateinit var wallpaperB3: ImageView
    lateinit var wallpaperB4: ImageView
    lateinit var wallpapersRecycleView: RecyclerView
    /**
     * The full set for the current mode that the search filter narrows; adapterData is what the
     * adapter currently shows. In modes 2 and 4 both fields point to the same map until a
     * non-empty query replaces adapterData.
     */
    lateinit var filterOriginalData: MutableMap<String, String>
    lateinit var adapterData: MutableMap<String, String>
    /**
     * A lowercased category key such as "city" limits the grid to that category; an empty string
     * means all four.
     */
    var category: String = "city"
    /**
     * Upper bound on the rows the adapter reports. It starts at 6 and only grows as the user
     * scrolls.
     */
    var limitSize: Int = 6
    /**
     * When true, the next mode-2 load rebuilds and reshuffles the grid, and that load clears it
     * again.
     */
    var randomWallpapers = true

    // The system property wallpapers.url points the app at another server (stubs/ has one).
    private val githubPath =
        System.getProperty("wallpapers.url", "https://wallpapers.example/master/")

    companion object {
        // Kept in the companion so the full URL set here is still readable after this activity
        // starts WallpapersApplyActivity.
        var wallpaperUrl = ""
    }

    /**
     * Only its size is used, in onResume, to notice added or removed favourites.
     */
    private var favouriteList: ArrayList<String> = ArrayList()
    /**
     * Number of wallpapers per category; keys run from 1 to the range inclusive, so 40 URLs in
     * all.
     */
    private val iphoneRange = 7
    private val abstractRange = 10
    private val cityRange = 13
    private val foodRange = 10

    /**
     * Needs binding to be set first, and loadInBackground needs the maps built here, so onCreate
     * calls these in that order.
     */
    private fun initializer() {
        categoryList = LinkedHashMap()
        categoryList["IPHONE"] = "wallpaper_category_ic_1"
        categoryList["ABSTRACT"] = "wallpaper_category_ic_2"
        categoryList["CITY"] = "wallpaper_category_ic_3"
        categoryList["FOOD"] = "wallpaper_category_ic_5"

        iphoneList = LinkedHashMap()
        abstractList = LinkedHashMap()
        cityList = LinkedHashMap()
        foodList = LinkedHashMap()

        // Thumbnail URL -> full wallpaper URL for each category
        for (k in 1..iphoneRange) {
            // For k = 1 the key is githubPath + "iphone_1_thumbnail.jpg" and the value is
            // githubPath + "iphone_1_wallpaper.jpg"; the other loops differ only in the category
            // index and range.
            iphoneList[
                    "$githubPath${
                        categoryList.keys.elementAt(0).lowercase()
                    }_${k}_thumbnail.jpg"
            ] =
                "$githubPath${
                    categoryList.keys.elementAt(0).lowercase()
                }_${k}_wallpaper.jpg"
        }

        for (k in 1..abstractRange) {
            abstractList[
                    "$githubPath${
                        categoryList.keys.elementAt(1).lowercase()
                    }_${k}_thumbnail.jpg"
            ] =
                "$githubPath${
                    categoryList.keys.elementAt(1).lowercase()
                }_${k}_wallpaper.jpg"
        }

        for (k in 1..cityRange) {
            cityList[
                    "$githubPath${
                        categoryList.keys.elementAt(2).lowercase()
                    }_${k}_thumbnail.jpg"
            ] =
                "$githubPath${
                    categoryList.keys.elementAt(2).lowercase()
                }_${k}_wallpaper.jpg"
        }

        for (k in 1..foodRange) {
            foodList[
                    "$githubPath${
                        categoryList.keys.elementAt(3).lowercase()
                    }_${k}_thumbnail.jpg"
            ] =
                "$githubPath${
                    categoryList.keys.elementAt(3).lowercase()
                }_${k}_wallpaper.jpg"
        }

        search = binding.wallpapersSearch
        wallpapersRecycleView = binding.wallpapersRecycleView
        wallpaperMainPreviewContainer = binding.WallpaperMainPreviewContainer
        wallpaperB1 = binding.wallpaperActionBarB1
        wallpaperB2 = binding.wallpaperActionBarB2
        wallpaperB3 = binding.wallpaperActionBarB3
        wallpaperB4 = binding.wallpaperActionBarB4
        search.setLongClickable(false)
        search.setTextIsSelectable(false)
        search.typeface = Typeface.createFromAsset(assets, "font.ttf")

        // One filter serves every keystroke: a new query replaces the one still waiting, and
        // results are published in the order the queries were typed.
        val searchFilter = miAdapter.filter
        search.addTextChangedListener(SearchTextWatcher { searchFilter.filter(it) })
        // Touching the search box while categories are shown switches to the grid for the current
        // category (all four if it is empty), so the search has wallpapers to work on. Returning
        // true in that case consumes the touch.
        search.setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                if (clickTrack == 1) {
                    clickTrack = 2
                    randomWallpapers = true
                    loadInBackground()
                    return@setOnTouchListener true
                }
                // In the other modes the touch is passed on as a normal click and returning false
                // lets the EditText handle it.
                v?.performClick()
                return@setOnTouchListener false
            }
            false
        }
        binding.wallpapersT1.typeface = Typeface.createFromAsset(assets, "font.ttf")
        // Dispatchers.Main queues the launched block rather than running it at once, so if this
        // callback runs on the main thread, the load sees clickTrack = 1 from the line below.
        wallpaperB1.setOnClickListener {
            sharedClass.startAnimation(it) {
                if (clickTrack != 1) {
                    loadInBackground()
                }
                clickTrack = 1
                category = ""
            }
        }

        wallpaperB2.setOnClickListener {
            sharedClass.startAnimation(it) {
                // Reloads unless the grid already shows all categories. Clearing category makes
                // the load take all four lists.
                if (clickTrack != 2 || category.isNotEmpty()) {
                    randomWallpapers = true
                    category = ""
                    loadInBackground()
                }
                clickTrack = 2
            }
        }

        // Leaves clickTrack alone, so the current mode stays on screen.
        wallpaperB3.setOnClickListener {
            sharedClass.startAnimation(it) {
                sharedClass.toast(getString(R.string.toast_7))
                category = ""
            }
        }

        // Reloads only on entering favourites; onResume handles changes made while they are shown.
        wallpaperB4.setOnClickListener {
            sharedClass.startAnimation(it) {
                if (clickTrack != 4) {
                    clickTrack = 4
                    loadInBackground()
                }
            }
        }
    }

    /**
     * Current mode: 1 categories, 2 wallpapers grid, 4 favourites. Only the second when in
     * loadInBackground has a branch for 3.
     */
    var clickTrack = 1
    /**
     * Builds the data for the current mode, then configures the RecyclerView and reattaches
     * miAdapter, so it must be called after changing clickTrack, category or randomWallpapers.
     */
    fun loadInBackground() {
        // The whole load runs on the main thread, which also binds rows and publishes search
        // results from the maps built here.
        GlobalScope.launch(Dispatchers.Main) {
            // Fresh maps, so a mode without a branch below shows an empty list rather than the
            // previous one.
            adapterData = mutableMapOf()
            filterOriginalData = mutableMapOf()
            // The call with true here is paired with the call with false at the end of this block.
            sharedClass.showMiDialogs(true, 7, "", "")
            search.clearFocus()
            wallpaperMainPreviewContainer.visibility = View.GONE
            wallpapersRecycleView.visibility = View.GONE
            // Every button gets its plain icon; the second when then highlights the active one.
            wallpaperB1.setBackgroundResource(R.drawable.wallpaper_ic_2)
            wallpaperB2.setBackgroundResource(R.drawable.wallpaper_ic_3)
            wallpaperB3.setBackgroundResource(R.drawable.wallpaper_ic_4)
            wallpaperB4.setBackgroundResource(R.drawable.wallpaper_ic_5)

            when (clickTrack) {
                // No copy is made: the adapter reads categoryList directly, and filterOriginalData
                // stays the empty map created above.
                1 -> adapterData = categoryList
                2 -> {
                    if (randomWallpapers) {
                        val recentWallpaper: MutableMap<String, String> = mutableMapOf()
                        // Each comparison uses the same lowercased key the category row click
                        // stores, e.g. "abstract" selects abstractList.
                        if (category.isEmpty()) {
                            recentWallpaper.putAll(iphoneList)
                            recentWallpaper.putAll(abstractList)
                            recentWallpaper.putAll(cityList)
                            recentWallpaper.putAll(foodList)
                        } else if (category == categoryList.keys.elementAt(0).lowercase()) {
                            recentWallpaper.putAll(iphoneList)
                        } else if (category == categoryList.keys.elementAt(1).lowercase()) {
                            recentWallpaper.putAll(abstractList)
                        } else if (category == categoryList.keys.elementAt(2).lowercase()) {
                            recentWallpaper.putAll(cityList)
                        } else if (category == categoryList.keys.elementAt(3).lowercase()) {
                            recentWallpaper.putAll(foodList)
                        }
                        // Shuffling the keys and inserting them in that order into the
                        // insertion-ordered map gives a random display order; each key keeps its
                        // own full URL.
                        val keysList = recentWallpaper.keys.toMutableList()
                        keysList.shuffle()
                        keysList.forEach {
                            adapterData[it] = recentWallpaper[it].toString()
                        }
                        // Same map, not a copy, so an empty query restores exactly this shuffled
                        // order.
                        filterOriginalData = adapterData
                        randomWallpapers = false
                    }
                }
                4 -> {
                    val favouriteWallpaper: MutableMap<String, String> = mutableMapOf()
                    // Saved entries are thumbnail URLs; e.g. .../food_2_thumbnail.jpg maps to
                    // .../food_2_wallpaper.jpg. replace swaps every "_thumbnail" in the string.
                    sharedClass.AppSavedData().favouriteWallpapersList().forEach {
                        favouriteWallpaper[it] = it.replace(
                            "_thumbnail", "_wallpaper"
                        )
                    }
                    adapterData = favouriteWallpaper
                    filterOriginalData = favouriteWallpaper
                }
            }

            when (clickTrack) {
                1 -> {
                    wallpaperMainPreviewContainer.visibility = View.VISIBLE
                    wallpaperB1.setBackgroundResource(R.drawable.wallpaper_ic_6)
                }
                2 -> wallpaperB2.setBackgroundResource(R.drawable.wallpaper_ic_7)
                3 -> wallpaperB3.setBackgroundResource(R.drawable.wallpaper_ic_8)
                4 -> wallpaperB4.setBackgroundResource(R.drawable.wallpaper_ic_9)
            }
            wallpapersRecycleView.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                // Categories scroll horizontally in one row, and wallpapers and favourites use two
                // columns.
                layoutManager = if (clickTrack == 1) {
                    LinearLayoutManager(
                        this@WallpapersMainActivity, LinearLayoutManager.HORIZONTAL, false
                    )
                } else {
                    GridLayoutManager(this@WallpapersMainActivity, 2)
                }
                adapter = miAdapter
                visibility = View.VISIBLE
                // The previous load's listener goes, so each scroll is handled once.
                clearOnScrollListeners()
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Both branches need clickTrack 2 or 4, which keeps the GridLayoutManager
                        // cast below away from the horizontal category list.
                        if (clickTrack == 2 || clickTrack == 4 && SharedClass.isConnected()) {
                            val layoutManager = recyclerView.layoutManager as GridLayoutManager
                            val pos = layoutManager.findLastVisibleItemPosition() + 1
                            // Grow the visible page when the last shown item is reached
                            if (adapterData.size > limitSize && pos == limitSize) {
                                sharedClass.log(
                                    "last item $pos | limitSize $limitSize |adapterData ${adapterData.size}"
                                )
                                // Example: with 40 entries and limitSize 6, reaching position 5
                                // gives pos 6, so shownSize is 6, limitSize becomes 8 and rows 6
                                // and 7 are inserted. With 7 entries, 7 is not above 8, so
                                // limitSize becomes 7.
                                val shownSize = limitSize
                                limitSize = if (adapterData.size > limitSize + 2) {
                                    limitSize + 2
                                } else {
                                    adapterData.size
                                }
                                try {
                                    // Notifying throws when this runs inside a layout pass;
                                    // the whole list is then refreshed once the pass ends.
                                    // The formerly last row is rebound to drop its extra
                                    // bottom space; the new rows are inserted after it.
                                    miAdapter.notifyItemChanged(shownSize - 1)
                                    miAdapter.notifyItemRangeInserted(
                                        shownSize, limitSize - shownSize
                                    )
                                } catch (e: Exception) {
                                    recyclerView.post { miAdapter.notifyDataSetChanged() }
                                }
                            }
                        }
                    }
                })
            }
            sharedClass.showMiDialogs(false, 7, "", "")
        }
    }

    /**
     * Back from any other mode returns to the category list, and back from the category list
     * closes the activity.
     */
    override fun onBackPressed() {
        if (clickTrack != 1) {
            clickTrack = 1
            loadInBackground()
        } else {
            finish()
        }
    }

    /**
     * SharedClass must exist before initializer, whose listeners and loads use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedClass = SharedClass(this@WallpapersMainActivity)
        binding = WallpapersMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializer()
        loadInBackground()
    }

    override fun onResume() {
        super.onResume()
        favouriteList = sharedClass.AppSavedData().favouriteWallpapersList()
        // Reloads favourites only when their count changed while away; a change that keeps the
        // count shows stale rows.
        if (clickTrack == 4) {
            if (adapterData.size != favouriteList.size) {
                loadInBackground()
            }
        }
    }

    /**
     * Serves both the category rows and the thumbnail rows from one layout, switching on
     * clickTrack in onBindViewHolder, and provides the filter for the search box.
     */
    inner class MiAdapter : RecyclerView.Adapter<MiAdapter.Holder>(), Filterable {
        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    // A LinkedHashMap, so matches keep the order of filterOriginalData, e.g. the
                    // shuffled order in the grid.
                    var filteredData: MutableMap<String, String> = LinkedHashMap()
                    val search = constraint.toString().lowercase()
                    when {
                        // An empty query returns the full map itself, which publishResults then
                        // shows.
                        search.isEmpty() -> filteredData = filterOriginalData
                        else -> {
                            // Example: key .../city_3_thumbnail.jpg is searched as "city_3", so
                            // "city" or "y_3" match and "thumb" does not.
                            filterOriginalData.keys.toList().forEach {
                                // Only the file name, without its shared suffix, is searched:
                                // the server address is the same in every entry.
                                if (it.substringAfterLast('/').substringBeforeLast('_').contains(search)) {
                                    if (!filteredData.containsKey(it)) {
                                        filteredData[it] = filterOriginalData[it].toString()
                                    }
                                }
                            }
                        }
                    }
                    // Each query's own map travels in its FilterResults to publishResults.
                    return FilterResults().apply { values = filteredData }
                }

                override fun publishResults(c: CharSequence, results: FilterResults) {
                    @Suppress("UNCHECKED_CAST")
                    val filteredData = results.values as MutableMap<String, String>
                    // Replaces only what is shown; filterOriginalData keeps the full set for the
                    // next query.
                    adapterData = filteredData
                    notifyDataSetChanged()
                    if (filteredData.isEmpty()) {
                        sharedClass.log("Not item Found")
                    }
                }
            }
        }

        /**
         * Scale factor: with 2460 as divisor, the thumbnail width works out to one third of the
         * first value of screenDimensions().
         */
        private val minHeight = 820

        override fun getItemCount(): Int {
            // Equals min(adapterData.size, limitSize): with 40 entries and limitSize 6 only six
            // rows exist, and a filter result of 3 gives 3.
            return if (adapterData.size >= limitSize) limitSize else adapterData.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The cast holds only while wallpaper_list_item sits directly in a ConstraintLayout in
            // wallpaper_item.
            val parent = holder.listItem.parent as ConstraintLayout
            if (clickTrack != 1) {
                // Example: a value of 1080 gives 1080 * 820 / 2460 = 360, so mid is 360, normal is
                // 720 and the rounded corners get radius 90.
                val width = (sharedClass.screenDimensions()[0].toFloat()) * minHeight.toFloat() / 2460
                val mid = width.toInt()
                val normal = mid * 2

                // The row stays unclickable until its thumbnail arrives; if the load fails, it
                // stays so and the progress bar stays visible.
                parent.isClickable = false
                holder.categoryItem.visibility = View.GONE
                holder.listItem.visibility = View.VISIBLE
                val options = RequestOptions()
                options.centerCrop()
                // Glide decodes to 360 x 720 in the example above and center-crops to that
                // portrait shape.
                options.override(mid, normal)

                // A recycled row drops the load of the wallpaper it showed before, so that load
                // cannot land on it.
                Glide.with(this@WallpapersMainActivity).clear(holder.thumbnailTarget)
                // Stored on the holder so the next bind of this row can clear exactly this
                // request.
                holder.thumbnailTarget = Glide
                    .with(this@WallpapersMainActivity)
                    .asBitmap()
                    .load(adapterData.keys.elementAt(position))
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                            sharedClass.log("onLoadCleared")
                            // Glide may reuse the cleared bitmap, so the row stops showing it.
                            holder.listItem.setImageDrawable(placeholder)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            sharedClass.log("onLoadFailed $errorDrawable")
                        }

                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap?>?
                        ) {
                            // The row becomes clickable only now, so a wallpaper cannot be opened
                            // before its thumbnail shows.
                            parent.isClickable = true

                            holder.listItem.setBackgroundResource(0)
                            val roundRadius = width / 4f
                            val roundDrawable =
                                RoundedBitmapDrawableFactory.create(resources, resource)
                            roundDrawable.cornerRadius = roundRadius

                            holder.listItem.setImageDrawable(roundDrawable)
                            holder.wallpaperProgressBar.visibility = View.GONE
                        }
                    })

                // position is captured when the row is bound, so the full URL comes from the same
                // entry whose thumbnail was loaded.
                parent.setOnClickListener {
                    sharedClass.startAnimation(it) {
                        wallpaperUrl = adapterData.values.elementAt(position)
                        sharedClass.startNewActivity(WallpapersApplyActivity::class.java)
                    }
                }

                val layoutParams = ViewGroup.MarginLayoutParams(
                    parent.layoutParams
                )

                // Only the last row reported by itemCount gets a bottom margin of normal (720 in
                // the example above), and rebinding it after paging resets that margin to 0.
                layoutParams.bottomMargin = if (position == itemCount - 1) {
                    normal
                } else {
                    0
                }
                parent.layoutParams = layoutParams
            } else {
                // Category rows load nothing, so they are clickable at once and their progress bar
                // is hidden below.
                parent.isClickable = true
                holder.listItem.visibility = View.GONE
                holder.categoryItem.apply {
                    visibility = View.VISIBLE
                    text = adapterData.keys.elementAt(position)
                    typeface = Typeface.createFromAsset(this@WallpapersMainActivity.assets, "font.ttf")
                    // Resolves the stored drawable name, e.g. "wallpaper_category_ic_3", to a
                    // resource id; an unknown name yields 0, which clears the background.
                    setBackgroundResource(
                        this@WallpapersMainActivity.resources.getIdentifier(
                            adapterData.values.elementAt(position), "drawable",
                            this@WallpapersMainActivity.packageName
                        )
                    )

                    setOnClickListener {
                        sharedClass.startAnimation(it) {
                            randomWallpapers = true
                            clickTrack = 2
                            // Position 2 gives "city", the key loadInBackground compares against
                            // to load only cityList.
                            category = categoryList.keys.elementAt(position).lowercase()
                            sharedClass.log("category $category")
                            loadInBackground()
                        }
                    }
                }

                holder.wallpaperProgressBar.visibility = View.GONE
            }

            // Runs for both row kinds on every bind, including rebinds after paging.
            sharedClass.startAnimationRecycleView(parent)
        }

        /**
         * Each row inflates the same layout; onBindViewHolder decides whether the text or the
         * image part shows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(this@WallpapersMainActivity)
                .inflate(R.layout.wallpaper_item, parent, false)
            return Holder(view)
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val categoryItem: TextView = view.findViewById(R.id.wallpaper_category_item)
            val listItem: ImageView = view.findViewById(R.id.wallpaper_list_item)
            val wallpaperProgressBar: ProgressBar = view.findViewById(R.id.wallpaper_progress_Bar)
            var thumbnailTarget: CustomTarget<Bitmap?>? = null
        }
    }
}
