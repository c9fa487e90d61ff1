package com.teldarel.pack

import android.annotation.TargetApi
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build

@TargetApi(Build.VERSION_CODES.N)
internal class SetWallpaperSetBitmapResult(private val wm: WallpaperManager, private val bitmap: Bitmap) {
    /**
     * FLAG_LOCK targets the lock screen only; the result is zero on failure.
     */
    fun invoke(): Int = wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
}
