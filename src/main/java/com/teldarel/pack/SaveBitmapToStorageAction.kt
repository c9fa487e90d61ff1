/*
 * Saves a bitmap as a JPEG entry in the shared Pictures collection through MediaStore, between
 * showing and hiding a progress dialog on the main thread. run() checks that storage is ready,
 * skips any name that isImageExist reports as present, inserts a row, then has SharedClass write
 * the bitmap to that uri on IO. Failures and skips are only logged, with a toast for a null uri
 * and an access request when storage is not ready.
 */
package com.teldarel.pack

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveBitmapToStorageAction(
    val sharedClass: SharedClass,
    val wallpaperName: String,
    val bitmap: Bitmap
) {
    suspend fun run() {
        // The progress dialog shows on Main before any storage or permission work starts.
        withContext(Dispatchers.Main) {
            sharedClass.showSaveProgress()
        }

        if (sharedClass.isStorageReady()) {
            val resolver = sharedClass.context.contentResolver
            // When isImageExist is true nothing is inserted, so the existing entry stays as it is.
            if (!sharedClass.isImageExist(resolver, wallpaperName)) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.TITLE, wallpaperName)
                    put(MediaStore.MediaColumns.DISPLAY_NAME, wallpaperName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // RELATIVE_PATH and IS_PENDING are set only on Q and later; older versions get
                    // just the title, name and type.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                        put(MediaStore.Images.Media.IS_PENDING, 1)
                    }
                }

                // insert can return null, which is handled in the else branch below instead of
                // being written to.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    withContext(Dispatchers.IO) {
                        sharedClass.writeBitmapToStream(bitmap, resolver, uri)
                        // Written: the entry leaves IS_PENDING, or the gallery never shows it.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            values.clear()
                            values.put(MediaStore.Images.Media.IS_PENDING, 0)
                            resolver.update(uri, values, null, null)
                        }
                    }
                } else {
                    sharedClass.log("uri is null")
                    withContext(Dispatchers.Main) {
                        sharedClass.showStreamErrorToast()
                    }
                }
            } else {
                sharedClass.log("file already exist")
            }
        } else {
            sharedClass.log("storage permission not grant")
            // The save is not retried after this request; the progress dialog is still hidden
            // below.
            sharedClass.requestStorageAccess()
        }

        // The progress dialog closes on every path: saved, duplicate name, denied permission or
        // null uri.
        withContext(Dispatchers.Main) {
            sharedClass.hideSaveProgress()
        }
    }
}
