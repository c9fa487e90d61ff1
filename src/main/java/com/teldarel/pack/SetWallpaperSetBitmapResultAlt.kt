package com.teldarel.pack

import android.annotation.TargetApi
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build

@TargetApi(Build.VERSION_CODES.N)
internal class SetWallpaperSetBitmapResultAlt(private val wm: WallpaperManager, private val bitmap: Bitmap) {
    /**
     * The null crop uses the whole bitmap; FLAG_LOCK limits this to the lock screen.
     */
    fun invoke(): Int = wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
}
