/*
 * Shows progress on the main thread, runs loadIcon on a <pkg>.jpg path in the external files
 * directory on the IO dispatcher, then emails the app details and system info with that file
 * attached and finishes on the main thread.
 */
package com.teldarel.pack

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SharedClass.requestIconsAndSendEmail(pkg: String) {
    withContext(Dispatchers.Main) {
        showIconRequestProgress()
    }

    val launchIntent = activity.packageManager.getLaunchIntentForPackage(pkg)
    var filePath = File(activity.getExternalFilesDir(null).toString() + "/" + pkg + ".jpg")

    withContext(Dispatchers.IO) {
        loadIcon(filePath)
    }

    // Packages with no launch intent are described by their package name instead.
    val componentName = if (launchIntent != null) launchIntent.component else pkg
    val appInfo = "App Name :" + getAppName(pkg) + "\nApp Info :\n$componentName\n"
    val systemInfo = SystemInfo().allInOne()
    val recipient = context.getString(R.string.mailer_message_1_3)
    sendEmail(recipient, appInfo + systemInfo, filePath)

    withContext(Dispatchers.Main) {
        finishIconRequest()
    }
}
