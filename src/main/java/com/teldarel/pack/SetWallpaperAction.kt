/*
 * Holds only the SharedClass, which the dialog and finish steps reach through owner.
 */
package com.teldarel.pack

internal class SetWallpaperAction(val sharedClass: SharedClass) {
}
