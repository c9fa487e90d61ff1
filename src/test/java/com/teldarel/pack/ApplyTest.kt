/*
 * Drives the Apply screen under Robolectric. open fakes home-screen apps in the package manager,
 * runs the main screen so that its network callback is registered, reports the network state
 * through that callback and then launches the Apply screen. The tests check each launcher's tag
 * and panel, the offline behaviour, the panel shown when there is no launcher, the connection flag
 * and the search. Started activities are read back with nextStarted, so each test drains whatever
 * the main screen started before it looks at what the Apply screen starts.
 */
package com.teldarel.pack

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ApplyTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Installs the home apps (package to label), opens the main screen (which registers the network
     * callback), sets the network state and opens the Apply screen.
     */
    private fun open(online: Boolean, vararg launchers: Pair<String, String>): ApplyActivity {
        val pm = shadowOf(app.packageManager)
        for ((pkg, label) in launchers) {
            pm.installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
            val home = ComponentName(pkg, "$pkg.Home")
            pm.addActivityIfNotPresent(home)
            // A MAIN activity with the HOME and DEFAULT categories is what makes the fake package
            // count as a launcher.
            pm.addIntentFilterForActivity(home, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        launch(MainActivity::class.java)
        network(online)
        // Drains every activity the main screen started, such as the consent screen, so later
        // nextStarted calls see only what the Apply screen starts.
        while (nextStarted() != null) continue
        // idle lets the background load finish before the rows are read.
        return launch(ApplyActivity::class.java).also { idle() }
    }

    private fun network(online: Boolean) {
        val network = ShadowNetwork.newInstance(1)
        // Every callback the shadow holds gets the same network, so the app's connection state
        // follows these calls alone.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { if (online) it.onAvailable(network) else it.onLost(network) }
    }

    /** The list's items by the name they show. */
    private fun items(activity: ApplyActivity): Map<String, View> {
        val list = activity.findViewById<RecyclerView>(R.id.apply_recycle_view)
        // Only rows laid out as children are seen, and rows with the same label would collapse
        // into one key.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.item).text.toString() }
    }

    private fun dialog() = ApplyActivity.sharedClass.dialogBox

    /**
     * All the tag panels show in layout 4 and differ only by text; this is null whenever the
     * dialog is closed or another layout is up.
     */
    private fun panelText(): String? = dialog().takeIf { it.isShowing && it.findViewById<View>(R.id.dialog_box_layout_4).visibility == View.VISIBLE }
        ?.findViewById<TextView>(R.id.dialog_box_layout_4_t)?.text?.toString()

    @Test
    fun eachLauncherShowsItsStateAndItsPanelActs() {
        val activity = open(true, "com.teslacoilsw.launcher" to "Nova", "com.sec.android.app.launcher" to "One UI",
            "org.example.home" to "Example Home")
        val items = items(activity)
        assertEquals(setOf("Nova", "One UI", "Example Home"), items.keys)
        val cases = listOf(
            Triple("Nova", R.drawable.apply_tag_supported, R.string.dialog_box_t_4_1),
            Triple("One UI", R.drawable.apply_tag_not_supported, R.string.dialog_box_t_6_1),
            Triple("Example Home", R.drawable.apply_tag_unknown, R.string.dialog_box_t_5_1))
        // Each entry is the intent the panel's button started, or null when it started nothing.
        val started = cases.map { (name, tag, text) ->
            val item = items.getValue(name)
            assertEquals(name, tag, shadowOf(item.findViewById<View>(R.id.itemTag).background).createdFromResId)
            tap(item)
            assertEquals(activity.getString(text), panelText())
            tap(dialog().findViewById(R.id.dialog_box_layout_4_b))
            assertFalse(dialog().isShowing)
            nextStarted()
        }
        assertEquals("https://www.youtube.com/watch?v=goFT7OQ6KX0", started[0]!!.dataString)
        // The not supported panel only closes; the unknown one mails a request whose subject names
        // the package.
        assertNull(started[1])
        assertEquals(Intent.ACTION_SENDTO, started[2]!!.action)
        assertEquals(activity.getString(R.string.mailer_message_1_3), started[2]!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertTrue(started[2]!!.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("org.example.home"))
    }

    /** The launcher lists are built in, so offline the list still shows (panel 2 never comes), but no panel acts. */
    @Test
    fun offlineTheListShowsButPanelsOnlyToast() {
        val activity = open(false, "com.teslacoilsw.launcher" to "Nova", "org.example.home" to "Example Home")
        assertTrue(activity.findViewById<View>(R.id.apply_recycle_view).isShown)
        assertFalse(dialog().isShowing)
        for (item in items(activity).values) {
            tap(item)
            tap(dialog().findViewById(R.id.dialog_box_layout_4_b))
            // Offline, the button leaves the dialog open and toasts instead of starting anything.
            assertTrue(dialog().isShowing)
            assertEquals(activity.getString(R.string.toast_2), ShadowToast.getTextOfLatestToast())
            assertNull(nextStarted())
        }
    }

    @Test
    fun noLauncherShowsPanel3WhoseLinkOpensTheStoreSearch() {
        val activity = open(true)
        // With no launcher installed, panel 3 opens by itself; its link finishes the screen before
        // the store search starts.
        assertTrue(dialog().isShowing)
        assertEquals(View.VISIBLE, dialog().findViewById<View>(R.id.dialog_box_layout_3).visibility)
        tap(dialog().findViewById(R.id.dialog_box_layout_3_t_2))
        assertTrue(activity.isFinishing)
        assertEquals("market://search?q=launcher&c=apps", nextStarted()!!.dataString)
    }

    @Test
    fun lostAndRegainedNetworkFlipsTheState() {
        open(true)
        assertTrue(SharedClass.isConnected())
        network(false)
        assertFalse(SharedClass.isConnected())
        network(true)
        assertTrue(SharedClass.isConnected())
    }

    @Test
    fun searchFiltersByNameOrPackage() {
        val activity = open(true, "com.teslacoilsw.launcher" to "Nova", "com.sec.android.app.launcher" to "One UI")
        val search = activity.findViewById<EditText>(R.id.apply_action_search)
        // Upper-case text still matches because the watcher lowercases it; the next search matches
        // on the package name.
        search.setText("NOVA")
        idle()
        assertEquals(setOf("Nova"), items(activity).keys)
        search.setText("sec.android")
        idle()
        assertEquals(setOf("One UI"), items(activity).keys)
        search.setText("")
        idle()
        assertEquals(2, items(activity).size)
    }
}
