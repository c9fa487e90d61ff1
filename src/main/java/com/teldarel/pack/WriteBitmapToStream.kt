package com.teldarel.pack

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SharedClass.writeBitmapToStream(
    bitmap: Bitmap,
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

    // JPEG at quality 100; any transparency in the bitmap is lost. use closes the stream even when
    // compress or flush throws.
    val written = outputStream.use {
        val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        it.flush()
        compressed
    }

    // A failed write, such as a full storage, gets the error toast, not the success one.
    if (!written) {
        withContext(Dispatchers.Main) {
            showStreamErrorToast()
        }
        return
    }

    withContext(Dispatchers.Main) {
        toast(context.getString(R.string.toast_5_1))
    }
    log("Saved successfully")
}
