package com.teldarel.pack

import android.os.Build

/**
 * The device details that go with an icon request.
 */
class SystemInfo {
    fun allInOne(): String =
        "Device : ${Build.MANUFACTURER} ${Build.MODEL}\n" +
            "Android : ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n" +
            "Pack version : ${BuildConfig.VERSION_NAME}\n"
}
