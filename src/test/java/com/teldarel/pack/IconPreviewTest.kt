/*
 * Robolectric tests of the main screen's scan of installed apps and of the icon preview built from
 * it. install adds a package with a label and, unless the launcher is null, a LAUNCHER activity
 * under it. scan installs a fixed set of apps and launches the main screen, which fills
 * MainActivity's themed and missing lists that the preview then shows. After a package is deleted
 * the main screen is launched again, so its lists are rebuilt before the preview reopens.
 */
package com.teldarel.pack

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IconPreviewTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun install(pkg: String, launcher: String?, label: String = pkg) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        // With no launcher activity the package is installed but has no launcher entry, so the
        // scan counts it nowhere.
        if (launcher == null) return
        val component = ComponentName(pkg, launcher)
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * Installs two apps the pack themes, one under a themed package but another launcher activity,
     * one it lacks and one without a launcher entry, then lets the main screen scan them (with this
     * app itself, six installed, five with a launcher entry).
     */
    private fun scan(): MainActivity {
        install("com.android.dialer", "com.android.dialer.Main", "Phone")
        install("com.whatsapp", "com.whatsapp.Main", "WhatsApp")
        install("com.android.camera", "com.android.camera.Other", "Camera")
        install("com.example.notes", "com.example.notes.Main", "Notes")
        install("com.example.service", null)
        return launch(MainActivity::class.java)
    }

    private fun grid(): List<String> = IconPreviewActivity.adapterData.toList()

    @Test
    fun mainScreenShowsInstalledAndThemedCountsAndPercentage() {
        val main = scan()
        // Five apps have a launcher entry and two of them are themed, so 2 / 5 gives a progress of
        // 40.
        assertEquals(app.getString(R.string.main_b_t_3_2) + " 5", main.findViewById<TextView>(R.id.main_b_3_t_2).text.toString())
        assertEquals(app.getString(R.string.main_b_t_3_3) + " 2", main.findViewById<TextView>(R.id.main_b_3_t_3).text.toString())
        assertEquals(40, main.findViewById<ProgressBar>(R.id.main_b_3_pro).progress)
    }

    @Test
    fun launchComponentDecidesThemedOrMissingAndAppsWithoutLauncherAreInNeither() {
        scan()
        assertEquals(setOf("com.android.dialer", "com.whatsapp"), MainActivity.themedAppsList.toSet())
        // The camera package is themed but its launcher activity is a different one, so it lands
        // with the missing apps; the package without a launcher entry is in neither list.
        assertEquals(setOf("com.android.camera", "com.example.notes", app.packageName), MainActivity.allMissingIcons.toSet())
    }

    @Test
    fun previewShowsThePackIconsOfThemedApps() {
        scan()
        val grid = launch(IconPreviewActivity::class.java).findViewById<RecyclerView>(R.id.icon_preview_recycle_view)
        // Keyed by adapter position, since the children need not be laid out in list order.
        val shown = (0 until grid.childCount).associate { i ->
            val view = grid.getChildAt(i) as ImageView
            grid()[grid.getChildAdapterPosition(view)] to (view.drawable as BitmapDrawable).bitmap
        }
        assertEquals(setOf("com.android.dialer", "com.whatsapp"), shown.keys)
        // sameAs compares the shown bitmap pixel for pixel with the pack's own drawable.
        assertTrue(shown["com.android.dialer"]!!.sameAs(app.getDrawable(R.drawable.icon_dialer)!!.toBitmap()))
        assertTrue(shown["com.whatsapp"]!!.sameAs(app.getDrawable(R.drawable.icon_whatsapp)!!.toBitmap()))
    }

    @Test
    fun newIconsTabShowsTheThemedNewIcons() {
        scan()
        val preview = launch(IconPreviewActivity::class.java)
        assertEquals(2, grid().size)
        tap(preview.findViewById(R.id.icon_preview_b_2))
        assertEquals(app.getString(R.string.icon_preview_bar_t_2), preview.findViewById<TextView>(R.id.icon_preview_title).text.toString())
        // Only the dialer is both themed and among the new icons.
        assertEquals(listOf("com.android.dialer"), grid())

        shadowOf(app.packageManager).deletePackage("com.android.dialer")
        // The main screen is launched again so its scan drops the deleted package before the
        // preview reopens.
        launch(MainActivity::class.java)
        val again = launch(IconPreviewActivity::class.java)
        tap(again.findViewById(R.id.icon_preview_b_2))
        assertEquals(listOf<String>(), grid())  // the uninstalled app is no longer offered
    }

    @Test
    fun searchNarrowsTheGrid() {
        scan()
        val preview = launch(IconPreviewActivity::class.java)
        tap(preview.findViewById(R.id.icon_preview_b_3))
        assertEquals(2, grid().size)
        // No idle is needed: the watcher filters as soon as the text is set, and Phone matches the
        // dialer by its label.
        preview.findViewById<EditText>(R.id.icon_preview_search).setText("Phone")
        assertEquals(listOf("com.android.dialer"), grid())
    }
}
