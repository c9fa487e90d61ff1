package com.teldarel.pack

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SharedClass.writeBitmapToStream(
    icon: Bitmap,
    resolver: ContentResolver,
    uri: Uri,
) {
    // openOutputStream may return null; the user then gets the error toast and nothing is written.
    val outputStream = resolver.openOutputStream(uri)

    if (outputStream == null) {
        log("outputStream is null")
        withContext(Dispatchers.Main) {
            toast(context.getString(R.string.toast_5_3))
        }
        return
    }

    // JPEG at quality 100; any transparency in the bitmap is lost.
    icon.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    outputStream.flush()
    outputStream.close()

    withContext(Dispatchers.Main) {
        toast(context.getString(R.string.toast_5_1))
    }
    log("Saved successfully")
}
