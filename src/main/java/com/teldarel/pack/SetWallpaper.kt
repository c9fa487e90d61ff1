/*
 * Applies the bitmap in WallpapersApplyActivity.wallpaperBitmap as home, home-plus-lock or lock
 * screen wallpaper inside a coroutine. SetWallpaperShowDialog runs on the main thread first, the
 * WallpaperManager set calls run on IO, and SetWallpaperFinish runs on the main thread last with
 * an error flag. One SetWallpaperAction owner links the show and finish steps.
 */
package com.teldarel.pack

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns the launched Job at once; type 1, 2 or 3 picks the target, and any other value applies
 * nothing yet still finishes with errors false.
 */
fun SharedClass.setWallpaper(type: Int) = GlobalScope.launch {
    var errors = false
    val owner = SetWallpaperAction(this@setWallpaper)

    withContext(Dispatchers.Main) { SetWallpaperShowDialog(owner).invoke() }

    val wallManager = WallpaperManager.getInstance(context)
    wallManager.setWallpaperOffsetSteps(1F, 1F)
    wallManager.suggestDesiredDimensions(screenDimensions()[0],screenDimensions()[1])

    val wallpaper: Bitmap? = WallpapersApplyActivity.wallpaperBitmap
    // A missing bitmap skips every branch but still reaches SetWallpaperFinish with errors set.
    if (wallpaper == null) {
        log("wallpaper failed bitmap is null")
        errors = true
    } else {
        try {
            when(type){
                1-> withContext(Dispatchers.IO) { SetHomeScreenWallpaper(wallManager, wallpaper).invoke() } // HOME SCREEN

                2-> { // HOME+LOCK SCREEN
                    withContext(Dispatchers.IO) { SetHomeAndLockScreenWallpaper(wallManager, wallpaper).invoke() }
                    // Below API N the lock screen step is skipped without error, so type 2 then
                    // sets only what SetHomeAndLockScreenWallpaper sets.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (wallManager.isWallpaperSupported && wallManager.isSetWallpaperAllowed) {
                            withContext(Dispatchers.IO) { SetLockScreenWallpaper(wallManager, wallpaper).invoke() }
                        } else {
                            toast(context.getString(R.string.toast_10))
                            log(context.getString(R.string.toast_8))
                        }
                    }
                }

                3-> { // LOCK SCREEN
                    // Below API N, type 3 sets nothing and still reports no error.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (wallManager.isWallpaperSupported  && wallManager.isSetWallpaperAllowed) {
                            withContext(Dispatchers.IO) { SetLockScreenWallpaper(wallManager, wallpaper).invoke() }
                        } else {
                            toast(context.getString(R.string.toast_10))
                            log(context.getString(R.string.toast_8))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions rethrown from the IO steps are caught here and mark the run as failed, so
            // the finish step still runs.
            log("failed to set wallpaper\n " + e.message)
            errors=true
        }
    }

    withContext(Dispatchers.Main) { SetWallpaperFinish(owner, errors).invoke() }
}
