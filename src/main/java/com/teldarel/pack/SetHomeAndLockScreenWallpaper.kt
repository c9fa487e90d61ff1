/*
 * Applies the bitmap with the one-argument setBitmap, which from Android N also sets the lock
 * screen.
 */
package com.teldarel.pack

import android.app.WallpaperManager
import android.graphics.Bitmap

internal class SetHomeAndLockScreenWallpaper(private val wm: WallpaperManager, private val bitmap: Bitmap) {
    fun invoke() {
        wm.setBitmap(bitmap)
    }
}
