/*
 * Robolectric tests of the icon request screen, with native graphics so that the app icons really
 * draw and the saved icon file can be decoded. open gives each fake app a red icon and a launcher
 * entry, lets the main screen's scan collect the unthemed apps, drains the activities it started
 * and builds the request screen through a controller. The first test keeps that controller to
 * pause and resume the screen. The tests check the mail a rewarded request sends, that closing the
 * video early sends nothing, and the search.
 */
package com.teldarel.pack

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestIconTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Installs the apps (package to label, each with a red icon and a launcher entry <pkg>.Main),
     * lets the main screen's scan find the unthemed ones (this app among them) and opens the request
     * screen. The host gives an app no icon unless one is set.
     */
    private fun open(vararg apps: Pair<String, String>): ActivityController<RequestIconActivity> {
        val pm = shadowOf(app.packageManager)
        // This app is in the unthemed list too, so it needs an icon of its own; the host would
        // give it none.
        pm.setApplicationIcon(app.packageName, ColorDrawable(Color.BLUE))
        for ((pkg, label) in apps) {
            pm.installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
            pm.setApplicationIcon(pkg, ColorDrawable(Color.RED))
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        launch(MainActivity::class.java)
        idle()
        while (nextStarted() != null) continue
        val controller = Robolectric.buildActivity(RequestIconActivity::class.java).setup()
        idle()
        return controller
    }

    /** The list's items by the name they show. */
    private fun items(activity: RequestIconActivity): Map<String, View> {
        val list = activity.findViewById<RecyclerView>(R.id.request_icon_recycle_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.name).text.toString() }
    }

    @Test
    fun rewardedRequestMailsTheAppWithItsIconAndMarksItRequested() {
        val controller = open("org.example.notes" to "Notes", "com.whatsapp" to "WhatsApp")
        val activity = controller.get()
        // The second app is themed by the pack, so only Notes is offered.
        val notes = items(activity).also { assertTrue("Notes" in it); assertNull(it["WhatsApp"]) }.getValue("Notes")
        assertNotNull(notes.findViewById<ImageView>(R.id.icon).drawable)
        // The requested tag stays hidden until a request has been sent.
        assertEquals(View.GONE, notes.findViewById<View>(R.id.tag_name).visibility)

        tap(notes.findViewById(R.id.request_sent_b))
        // idle runs the work behind the tap long enough for the mail intent to start.
        idle(500)
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(activity.getString(R.string.mailer_message_1_3), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body names the app both by its label and by its package/activity component.
        assertTrue(text, text.contains("Notes") && text.contains("org.example.notes/org.example.notes.Main"))
        // The icon is written as <package>.jpg in the external files directory and shared through
        // the FileProvider under <package>.provider.
        val file = File(activity.getExternalFilesDir(null), "org.example.notes.jpg")
        assertEquals(FileProvider.getUriForFile(activity, activity.packageName + ".provider", file),
            mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        val jpeg = file.readBytes()
        // The first two bytes are the JPEG start-of-image marker.
        assertEquals(listOf(0xFF, 0xD8), jpeg.take(2).map { it.toInt() and 0xFF })
        val icon = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        assertEquals(192, icon.width)
        // The icon is 192 px wide, so (96, 96) is its centre; the red and green bounds leave room
        // for JPEG loss.
        assertTrue(Color.red(icon.getPixel(96, 96)) > 240 && Color.green(icon.getPixel(96, 96)) < 16)

        // Pausing and resuming reloads the rows, and Notes now shows the requested tag.
        controller.pause().resume()
        idle()
        assertEquals(View.VISIBLE, items(activity).getValue("Notes").findViewById<View>(R.id.tag_name).visibility)
    }

    @Test
    fun closingTheVideoBeforeTheRewardSendsNothing() {
        val activity = open("org.example.notes" to "Notes").get()
        // Set directly, as a tap would have set it; closing the ad without a reward toasts, starts
        // nothing and saves no request.
        RequestIconActivity.iconToRequest = arrayListOf("org.example.notes")
        MobileAds.getRewardedVideoAdInstance(activity).rewardedVideoAdListener.onRewardedVideoAdClosed()
        idle(500)
        assertEquals(activity.getString(R.string.toast_9), ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
        assertTrue(SharedClass(activity).AppSavedData().iconsAlreadyRequested().isEmpty())
    }

    @Test
    fun searchFiltersTheList() {
        val activity = open("org.example.notes" to "Notes", "org.example.weather" to "Weather").get()
        // Upper-case WEA matches Weather because the search text is lowercased.
        activity.findViewById<EditText>(R.id.request_icon_action_search).setText("WEA")
        idle()
        assertEquals(setOf("Weather"), items(activity).keys)
    }
}
