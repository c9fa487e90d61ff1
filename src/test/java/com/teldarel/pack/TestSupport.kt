package com.teldarel.pack

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's clock on by ms, letting background coroutines post back first. */
fun idle(ms: Long = 100) {
    repeat(3) {
        Thread.sleep(150)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }
}

/** Taps a view and waits for its click animation and the action behind it. */
fun tap(view: View) {
    view.performClick()
    idle(500)
}

fun <T : Activity> launch(activityClass: Class<T>, intent: Intent? = null): T {
    val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
    idle()
    return activity
}

/** The next activity the app started, or null. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
