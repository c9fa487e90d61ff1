package com.teldarel.pack

import android.app.WallpaperManager
import android.graphics.Bitmap

internal class SetWallpaperSetBitmap(private val wm: WallpaperManager, private val bitmap: Bitmap) {
    fun invoke() {
        // The single-argument form takes no target flag and needs no API guard.
        wm.setBitmap(bitmap)
    }
}
