package com.teldarel.pack

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import com.teldarel.pack.databinding.RequestIconActivityBinding
import com.teldarel.pack.databinding.RequestIconItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads icon data for the request screen.
 *
 * It first loads the icon pack data on the main thread. Then it creates a new IconPack,
 * reads all missing icons from MainActivity and hands them to the adapter, along with the
 * icons that were already requested. Finally it updates the icon list on the main thread.
 */
suspend fun RequestIconActivity.loadInBackground() {
  // withContext suspends until this block returns, so pack data is loaded before the fields below
  // are set.
  withContext(Dispatchers.Main) {
    loadIconPackData()
  }
  // These assignments run on the caller's dispatcher, which need not be the main thread.
  RequestIconActivity.iconPack = IconPack(RequestIconActivity.activity)
  RequestIconActivity.allMissingIcons = MainActivity.allMissingIcons
  RequestIconActivity.adapterData = RequestIconActivity.allMissingIcons
  RequestIconActivity.iconsAlreadyRequestedList = RequestIconActivity.sharedClass.AppSavedData().iconsAlreadyRequested()
  withContext(Dispatchers.Main) {
    updateIconList(this)
  }
}

/**
 * The installed apps that the pack has no icon for; each can be requested once a rewarded video
 * has been watched.
 */
@SuppressLint("StaticFieldLeak")
class RequestIconActivity : Activity() {

    companion object {
        lateinit var sharedClass: SharedClass
        lateinit var activity: Activity
        lateinit var iconPack: IconPack
        var allMissingIcons = ArrayList<String>()
        var adapterData = ArrayList<String>()
        var iconsAlreadyRequestedList = ArrayList<String>()
        var iconToRequest = ArrayList<String>()
    }

    private lateinit var binding: RequestIconActivityBinding
    private val miAdapter = MiAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        sharedClass = SharedClass(this)
        binding = RequestIconActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.requestIconBackB.setOnClickListener { sharedClass.startAnimation(it) { finish() } }
        binding.requestIconActionSearch.addTextChangedListener(SearchTextWatcher { search ->
            adapterData = sharedClass.filterApps(allMissingIcons, search)
            miAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Loads on every return too, so a request that was just sent shows as requested.
     */
    override fun onResume() {
        super.onResume()
        GlobalScope.launch { this@RequestIconActivity.loadInBackground() }
    }

    override fun onBackPressed() {
        finish()
    }

    fun loadIconPackData() {
        sharedClass.showMiDialogs(true, 7, "", "")
        sharedClass.AdsController().loadRewardedVideoAd()
    }

    /**
     * Runs in the main-thread scope that loadInBackground hands it.
     */
    fun updateIconList(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        binding.requestIconRecycleView.layoutManager = LinearLayoutManager(this)
        binding.requestIconRecycleView.adapter = miAdapter
        miAdapter.notifyDataSetChanged()
        sharedClass.showMiDialogs(false, 7, "", "")
    }

    class MiAdapter : RecyclerView.Adapter<MiAdapter.Holder>() {
        class Holder(val item: RequestIconItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = adapterData.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RequestIconItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val pkg = adapterData[position]
            holder.item.icon.setImageBitmap(sharedClass.getAppIconBitmap(pkg))
            holder.item.name.text = sharedClass.getAppName(pkg)
            holder.item.name.typeface = Typeface.createFromAsset(activity.assets, "font.ttf")
            holder.item.tagName.visibility =
                if (iconsAlreadyRequestedList.contains(pkg)) View.VISIBLE else View.GONE
            // The request goes out when the rewarded video closes with its reward.
            holder.item.requestSentB.setOnClickListener {
                sharedClass.startAnimation(it) {
                    iconToRequest = arrayListOf(pkg)
                    val rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity)
                    if (rewardedVideoAd.isLoaded) rewardedVideoAd.show()
                    else sharedClass.toast(activity.getString(R.string.toast_4))
                }
            }
            sharedClass.startAnimationRecycleView(holder.item.root)
        }
    }
}
