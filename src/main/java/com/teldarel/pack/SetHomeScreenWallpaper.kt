package com.teldarel.pack

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build

internal class SetHomeScreenWallpaper(private val wm: WallpaperManager, private val bitmap: Bitmap) {
    fun invoke() {
        // From Android N the single-argument form sets the lock screen too, so FLAG_SYSTEM keeps
        // this to the home screen; older versions have only the home screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else {
            wm.setBitmap(bitmap)
        }
    }
}
