/*
 * Shows a full-screen preview of the wallpaper whose URL is held in
 * WallpapersMainActivity.wallpaperUrl, and offers actions on it. onCreate creates sharedClass,
 * derives wallpaperName from the URL, inflates the layout and then calls initializer, which wires
 * every listener and starts the Glide load. The action buttons stay hidden until the bitmap
 * arrives, which is then kept in the companion field that saving and the permission callback read.
 * Applying goes through sharedClass.setWallpaper with a target of 1, 2 or 3. The favourite
 * checkbox edits a saved list of URLs and writes it back on each tap.
 */
package com.teldarel.pack

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.teldarel.pack.databinding.WallpapersApplyActivityBinding

import java.util.ArrayList

class WallpapersApplyActivity : Activity() {
    companion object {
        /**
         * Null until onResourceReady runs; because it lives in the companion object it outlives
         * this instance and is replaced by each later load.
         */
        var wallpaperBitmap: Bitmap? = null
        /**
         * The file name of the wallpaper opened, which a save gives the gallery entry.
         */
        lateinit var wallpaperName: String
    }

    private lateinit var binding: WallpapersApplyActivityBinding
    /**
     * Created in onCreate before initializer, because every listener and the Glide callbacks call
     * into it.
     */
    internal lateinit var sharedClass: SharedClass
    lateinit var wallpaperApplyPreview: ImageView
    private lateinit var wallpaperApplyProgressBar: ProgressBar
    private lateinit var wallpaperApplyB1: ImageView
    private lateinit var wallpaperApplyB2: ImageView
    private lateinit var wallpaperApplyB3: ImageView
    private lateinit var wallpaperApplyB4: CheckBox
    internal lateinit var wallpaperApplyB1BsContainer: ConstraintLayout
    private lateinit var wallpaperApplyT1: TextView
    private lateinit var wallpaperApplyT2: TextView
    private lateinit var wallpaperApplyT3: TextView
    /**
     * The saved favourite URLs, edited in place and written back whole after every checkbox tap.
     */
    internal lateinit var favouriteList: ArrayList<String>

    /**
     * Needs binding to be set first. All four buttons and the choice container start hidden and
     * only onResourceReady reveals the buttons, so apply and save can only be reached once
     * wallpaperBitmap holds a bitmap.
     */
    private fun initializer() {
        wallpaperApplyPreview = binding.wallpaperApplyPreview
        wallpaperApplyProgressBar = binding.wallpaperApplyProgressBar
        wallpaperApplyB1 = binding.wallpaperApplyB1
        wallpaperApplyB2 = binding.wallpaperApplyB2
        wallpaperApplyB3 = binding.wallpaperApplyB3
        wallpaperApplyB4 = binding.wallpaperApplyB4
        wallpaperApplyB1BsContainer = binding.wallpaperApplyB1BsContainer
        wallpaperApplyT1 = binding.wallpaperApplyT1
        wallpaperApplyT2 = binding.wallpaperApplyT2
        wallpaperApplyT3 = binding.wallpaperApplyT3
        wallpaperApplyB1BsContainer.visibility = View.GONE
        wallpaperApplyB1.visibility = View.GONE
        wallpaperApplyB2.visibility = View.GONE
        wallpaperApplyB3.visibility = View.GONE
        wallpaperApplyB4.visibility = View.GONE
        // The same asset font is loaded separately for each of the three choice labels.
        wallpaperApplyT1.typeface = Typeface.createFromAsset(assets, "font.ttf")
        wallpaperApplyT2.typeface = Typeface.createFromAsset(assets, "font.ttf")
        wallpaperApplyT3.typeface = Typeface.createFromAsset(assets, "font.ttf")
        val functionApplyB1 = {
            // Read before hiding, so a tap on an open container closes it.
            val containerShown = wallpaperApplyB1BsContainer.isShown
            wallpaperApplyB1BsContainer.visibility = View.GONE
            // From Android N on, show the choice container; older versions apply directly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                wallpaperApplyB1BsContainer.visibility =
                    if (!containerShown) View.VISIBLE else View.GONE
            else sharedClass.setWallpaper(1)
        }
        val functionApplyB2 = {
            wallpaperApplyB1BsContainer.visibility = View.GONE
            sharedClass.toast(getString(R.string.toast_7))
        }
        val functionApplyB3 = {
            wallpaperApplyB1BsContainer.visibility = View.GONE
            sharedClass.saveBitmapToStorage(wallpaperBitmap, wallpaperName)
        }
        val functionApplyT1 = {
            wallpaperApplyB1BsContainer.visibility = View.GONE
            sharedClass.setWallpaper(1)
        }
        val functionApplyT2 = {
            wallpaperApplyB1BsContainer.visibility = View.GONE
            sharedClass.setWallpaper(2)
        }
        val functionApplyT3 = {
            wallpaperApplyB1BsContainer.visibility = View.GONE
            sharedClass.setWallpaper(3)
        }
        // Each tap passes the tapped view and its action to sharedClass.startAnimation rather than
        // running the action directly.
        wallpaperApplyB1.setOnClickListener { v ->
            sharedClass.startAnimation(v) { functionApplyB1() }
        }
        wallpaperApplyB2.setOnClickListener { v ->
            sharedClass.startAnimation(v) { functionApplyB2() }
        }
        wallpaperApplyB3.setOnClickListener { v ->
            sharedClass.startAnimation(v) { functionApplyB3() }
        }
        favouriteList = sharedClass.AppSavedData().favouriteWallpapersList()
        // Syncs the checkbox state and icon with whether the current URL is in favouriteList; it
        // runs once here and again after each toggle.
        val showFavouriteState: () -> Unit = {
            if (favouriteList.contains(WallpapersMainActivity.wallpaperUrl)) {
                wallpaperApplyB4.isChecked = true
                wallpaperApplyB4.setBackgroundResource(R.drawable.wallpaper_favourite_ic_1)
            } else {
                wallpaperApplyB4.setBackgroundResource(R.drawable.wallpaper_ic_13)
                wallpaperApplyB4.isChecked = false
            }
        }
        showFavouriteState()
        // By the time this runs, the CheckBox has already flipped isChecked, so checked means add.
        // The contains check stops duplicates, and remove is a no-op if the URL is absent.
        // Example: the URL is not saved, so a tap checks the box, appends the URL, saves the list,
        // and showFavouriteState then sets the favourite icon.
        wallpaperApplyB4.setOnClickListener { v ->
            if (wallpaperApplyB4.isChecked) {
                val thisWallpaperUrl = WallpapersMainActivity.wallpaperUrl
                if (!favouriteList.contains(thisWallpaperUrl))
                    favouriteList.add(thisWallpaperUrl)
            } else favouriteList.remove(WallpapersMainActivity.wallpaperUrl)
            sharedClass.AppSavedData().saveNewWallpapersList(favouriteList)
            sharedClass.startAnimation(v, showFavouriteState)
        }
        wallpaperApplyT1.setOnClickListener { v ->
            sharedClass.startAnimation(v) { functionApplyT1() }
        }
        wallpaperApplyT2.setOnClickListener { v ->
            sharedClass.startAnimation(v) { functionApplyT2() }
        }
        wallpaperApplyT3.setOnClickListener { v ->
            sharedClass.startAnimation(v) { functionApplyT3() }
        }
        // Glide center-crops the image and scales it to the two values from screenDimensions(), so
        // the preview and the saved bitmap match those dimensions.
        val options = RequestOptions()
        options.centerCrop()
        options.override(
            sharedClass.screenDimensions()[0],
            sharedClass.screenDimensions()[1]
        )
        // Uses the application context, so the request follows the application lifecycle rather
        // than this activity's.
        Glide.with(applicationContext)
            .asBitmap()
            .load(WallpapersMainActivity.wallpaperUrl)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    wallpaperBitmap = resource
                    // Clears the placeholder background so it no longer shows behind the loaded
                    // image.
                    wallpaperApplyPreview.setBackgroundResource(0)
                    wallpaperApplyPreview.setImageBitmap(wallpaperBitmap)
                    wallpaperApplyProgressBar.visibility = View.GONE
                    wallpaperApplyB1.visibility = View.VISIBLE
                    wallpaperApplyB2.visibility = View.VISIBLE
                    wallpaperApplyB3.visibility = View.VISIBLE
                    wallpaperApplyB4.visibility = View.VISIBLE
                }

                // Only logs the event; the preview and wallpaperBitmap are left as they are.
                override fun onLoadCleared(placeholder: Drawable?) {
                    sharedClass.log("onLoadCleared")
                }

                // After a failure the progress bar keeps spinning and the buttons stay hidden, so
                // no action is offered.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    sharedClass.log("onLoadFailed")
                }
            })
    }

    /**
     * Back first closes an open choice container, and only a second press finishes the activity.
     */
    override fun onBackPressed() {
        if (wallpaperApplyB1BsContainer.isShown) wallpaperApplyB1BsContainer.visibility =
            View.GONE
        else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window lay out beyond the screen's normal limits, so the preview can extend
        // under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        sharedClass = SharedClass(this)
        // Takes the text after the last slash, so a URL ending in "walls/sky.jpg" gives "sky.jpg";
        // a URL with no slash is used whole.
        wallpaperName = WallpapersMainActivity.wallpaperUrl.substringAfterLast('/')
        binding = WallpapersApplyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Ads are set up before initializer starts the wallpaper load.
        sharedClass.AdsController().initializeInterstitialAds()
        initializer()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only request code 0 is handled. If the first result is granted, the save is retried with
        // the stored bitmap and name. A denial, or an empty result array from an interrupted
        // request, asks for storage access again.
        when (requestCode) {
            0 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sharedClass.saveBitmapToStorage(wallpaperBitmap, wallpaperName)
                } else sharedClass.requestStorageAccess()
            }
        }
    }
}
