package com.teldarel.pack

import android.annotation.TargetApi
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build

@TargetApi(Build.VERSION_CODES.N)
internal class SetLockScreenWallpaper(private val wm: WallpaperManager, private val bitmap: Bitmap) {
    /**
     * The null crop uses the whole bitmap; FLAG_LOCK limits this to the lock screen.
     * The result is zero on failure.
     */
    fun invoke(): Int = wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
}
