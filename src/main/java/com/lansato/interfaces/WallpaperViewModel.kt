/*
 * Builds a wallpaper catalogue by probing numbered image URLs, exposes the list and several
 * bitmaps as Compose state, and applies a chosen bitmap to the home screen or lock screen, or
 * saves it to Pictures. The init block starts the list fetch in the background, starts the four
 * fixed image requests, and then records the screen size. That size, stored shorter side first,
 * then drives both the wallpaper size hint in applyWallpaper and the override in loadSizedImage.
 * Fetching and applying both raise and clear MainActivity.progressState, and applyWallpaper also
 * reports its outcome through failed.
 */
package com.lansato.interfaces

import android.app.Activity
import android.app.WallpaperManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.lansato.MainActivity
import f4.ImageUrls
import g4.folderFor
import g4.logMessage
import g4.requestImage
import g4.runOnActivity
import g4.urlExists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class WallpaperViewModel(
    private val resources: Resources,
    private val glide: RequestBuilder<Bitmap>,
    private val wallpaperManager: WallpaperManager,
    private val windowManager: WindowManager,
    private val contentResolver: ContentResolver
) : ViewModel() {
    val columnCount = 6
    val pageSize = mutableStateOf(6)
    val loading = mutableStateOf(false)
    val failed = mutableStateOf(false)
    val currentUrl = mutableStateOf("")
    /**
     * init replaces this with the state returned by requestImage; the private setter keeps any
     * other class from swapping the state object, though its value can still change.
     */
    var thumbnailRequest = mutableStateOf<Bitmap?>(null)
        private set
    var headerImage = mutableStateOf<Bitmap?>(null)
        private set
    var bannerImage = mutableStateOf<Bitmap?>(null)
        private set
    var iconImage = mutableStateOf<Bitmap?>(null)
        private set
    val wallpapers = mutableStateOf(arrayListOf<WallpaperItem>())
    /**
     * Holds the shorter screen side, while screenHeight holds the longer one; both are 0 until
     * updateScreenSize runs at the end of init.
     */
    private val screenWidth = mutableStateOf(0)
    private val screenHeight = mutableStateOf(0)

    /**
     * Pairs the probed thumbnail URL with its full-size URL; toString prints a fixed label rather
     * than the class name.
     */
    data class WallpaperItem(val wallpaperThumbnail: String, val wallpaperUrl: String) {
        override fun toString() =
            "WallpaperCustomAdaptor(wallpaperThumbnail=$wallpaperThumbnail, wallpaperUrl=$wallpaperUrl)"
    }

    /**
     * fetchWallpaperList only launches a coroutine and returns at once, so the image requests and
     * the screen measurement are not held up by the network probing.
     */
    init {
        fetchWallpaperList()
        thumbnailRequest = requestImage(glide, ImageUrls.THUMBNAIL)
        headerImage = requestImage(glide, ImageUrls.HEADER)
        bannerImage = requestImage(glide, ImageUrls.BANNER)
        iconImage = requestImage(glide, ImageUrls.ICON)
        updateScreenSize()
    }

    private fun fetchWallpaperList() {
        val source = "https://wallpapers.example/wallpapers/master/"
        val orientation = folderFor(resources)
        // For a folder "f", item 3 gets the thumbnail baseUrl "f/wallpaper_3_0.jpg" and the full
        // image "f/wallpaper_3_1.jpg" under the source path.
        val baseUrl = source + orientation + "/"

        // Each urlExists probe runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            MainActivity.progressState.value = true
            val wlist = arrayListOf<WallpaperItem>()

            // Probe numbered thumbnails until the first missing one
            for (i in 1..<5000) {
                val thumbnail = baseUrl + "wallpaper_${i}_0" + ".jpg"
                val item = if (urlExists(thumbnail)) {
                    val url = baseUrl + "wallpaper_${i}_1" + ".jpg"
                    WallpaperItem(thumbnail, url)
                } else {
                    break
                }
                wlist.add(item)
            }
            // An empty result leaves the previous list in place; a non-empty one replaces the
            // whole state value, which notifies observers.
            if (wlist.isNotEmpty()) wallpapers.value = wlist
            MainActivity.progressState.value = false
        }
    }

    private fun saveBitmap(bitmap: Bitmap): Boolean {
        // The millisecond timestamp gives each save its own file name.
        val fileName = "wallpaper_${System.currentTimeMillis()}.jpg"
        val fos: OutputStream?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val imageUri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            )
            // A null Uri from insert leaves fos null, so the method returns false.
            fos = imageUri?.let { contentResolver.openOutputStream(it) }
        } else {
            // Below Android Q the file is written straight into the public Pictures directory
            // instead of through MediaStore.
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, fileName)
            fos = FileOutputStream(image)
        }

        // False when no stream was opened or nothing could be written.
        return fos?.use {
            // Writes at JPEG quality 100; use closes the stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        } ?: false
    }

    private fun updateScreenSize() {
        val width: Int
        val height: Int

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android R and later the size comes from the maximum window bounds; older versions
            // read the default display's real metrics.
            width = windowManager.maximumWindowMetrics.bounds.width()
            height = windowManager.maximumWindowMetrics.bounds.height()
            logMessage("NEW API")
        } else {
            @Suppress("DEPRECATION")
            val display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getRealMetrics(displayMetrics)
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
            logMessage("OLD API")
        }
        // Sides are stored portrait-first whatever the current rotation: a 2400x1080 landscape
        // reading becomes width 1080, height 2400.
        if (width > height) {
            screenWidth.value = height
            screenHeight.value = width
        } else {
            screenWidth.value = width
            screenHeight.value = height
        }
    }

    // target: 0 = home screen, 1 = lock screen, 2 = save to pictures
    fun applyWallpaper(
        activity: Activity,
        target: Int,
        image: MutableState<Bitmap?>
    ) {
        // Runs in a new scope that is not tied to viewModelScope, so clearing the ViewModel does
        // not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                MainActivity.progressState.value = true
            }
            // A null bitmap skips every target and counts as a failure, but the progress indicator
            // is still cleared below.
            var succeeded = false
            image.value?.let {
                when (target) {
                    0 -> {
                        wallpaperManager.apply {
                            // One offset step on each axis, together with the portrait-ordered
                            // size hint, goes to the manager before the bitmap is set.
                            setWallpaperOffsetSteps(1f, 1f)
                            suggestDesiredDimensions(screenWidth.value, screenHeight.value)
                            // A failure from setBitmap is caught by runCatching and reported
                            // through failed below.
                            succeeded = runCatching {
                                setBitmap(
                                    it,
                                    null,
                                    true,
                                    WallpaperManager.FLAG_SYSTEM
                                )
                            }.isSuccess
                        }
                    }

                    1 -> succeeded = runCatching {
                        wallpaperManager.setBitmap(
                            it,
                            null,
                            true,
                            WallpaperManager.FLAG_LOCK
                        )
                    }.isSuccess

                    // Any target other than 0, 1 or 2 matches no branch, so succeeded stays false
                    // and failed becomes true.
                    2 -> succeeded = saveBitmap(it)
                }
            }
            withContext(Dispatchers.Main) {
                logMessage("Done !")
                MainActivity.progressState.value = false
                // failed is written through runOnActivity with the caller's activity, after the
                // progress indicator is cleared.
                runOnActivity(activity) {
                    failed.value = !succeeded
                }
            }
        }
    }

    // The override goes on a copy, so loadImage keeps the unsized request.
    fun loadSizedImage(url: String) = requestImage(
        glide.clone().apply(
            RequestOptions()
                .clone().override(
                    screenWidth.value,
                    screenHeight.value
                )
        ),
        url
    )

    /**
     * Uses the shared builder directly, with no size override.
     */
    fun loadImage(url: String) = requestImage(
        glide,
        url
    )
}
