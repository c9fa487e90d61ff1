/*
 * Calls showMiDialogs with true and 7; SetWallpaperFinish later passes false.
 */
package com.teldarel.pack

internal class SetWallpaperShowDialog(private val owner: SetWallpaperAction) {
    fun invoke() {
        owner.sharedClass.showMiDialogs(true, 7, "", "")
    }
}
