/*
 * Shows the toast that writeBitmapToStream uses when a JPEG write fails.
 */
package com.teldarel.pack

internal fun SharedClass.showStreamErrorToast() {
    toast(context.getString(R.string.toast_5_3))
}
