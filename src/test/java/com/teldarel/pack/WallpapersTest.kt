/*
 * Robolectric tests of the wallpaper browser and apply screen against a local WallpaperServer,
 * whose base URL the companion stores in the wallpapers.url system property for the whole class.
 * Tests launch WallpapersMainActivity or WallpapersApplyActivity, then poll with until() while
 * Glide loads images and background work posts back, reading the adapter's data, static fields and
 * the shadows of WallpaperManager, toasts and logs. The static bitmap, the interstitial ad and
 * Glide outlive a test, so reset() clears them after each. Gallery stands in for MediaStore so
 * saving can be checked row by row.
 */
package com.teldarel.pack

import android.app.WallpaperManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore.MediaColumns
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWallpaperManager
import stubs.wallpapers.WallpaperServer
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class WallpapersTest {
    companion object {
        lateinit var base: String

        @BeforeClass @JvmStatic fun start() {
            base = WallpaperServer.start(0)
            System.setProperty("wallpapers.url", base)
        }

        @AfterClass @JvmStatic fun stop() {
            WallpaperServer.stop()
            System.clearProperty("wallpapers.url")
        }
    }

    @After fun reset() {
        Glide.tearDown()
        WallpapersApplyActivity.wallpaperBitmap = null
        SharedClass.interstitialAd = null
    }

    /** Runs idle() until check holds, at most 40 times. */
    private fun until(check: () -> Boolean) {
        // Each idle() sleeps 3 × 150 ms of real time and runs the looper 300 ms on, so 40 rounds
        // wait about 18 s before the final assert fails.
        repeat(40) { if (check()) return; idle() }
        assertTrue(check())
    }

    /**
     * Only the first itemCount keys: adapterData can hold more than the page shows, as with a
     * category's 10 entries of which 6 are shown.
     */
    private val WallpapersMainActivity.shown get() = adapterData.keys.take(wallpapersRecycleView.adapter?.itemCount ?: 0)

    /** Waits for the grid's first thumbnail, then returns its item. */
    private fun firstThumbnail(main: WallpapersMainActivity): View {
        val rv = main.wallpapersRecycleView
        // The RoundedBitmapDrawable check waits for the thumbnail image itself, not only for the
        // row to be laid out.
        until { rv.childCount > 0 && rv.getChildAt(0).findViewById<ImageView>(R.id.wallpaper_list_item).drawable is RoundedBitmapDrawable }
        return rv.getChildAt(0)
    }

    private fun category(main: WallpapersMainActivity, index: Int) {
        until { main.wallpapersRecycleView.childCount > index }
        tap(main.wallpapersRecycleView.getChildAt(index).findViewById(R.id.wallpaper_category_item))
    }

    private fun all(main: WallpapersMainActivity) {
        tap(main.wallpaperB2)
        // 40 = 7 iphone + 10 abstract + 13 city + 10 food, the counts listed in
        // allShowsTheFortyShuffled.
        until { main.adapterData.size == 40 }
    }

    /** The apply screen for city_3, its full image loaded. */
    private fun applyScreen(): WallpapersApplyActivity {
        // Sets the static URL directly instead of tapping a thumbnail, so the apply screen loads
        // city_3's full image from the test server.
        WallpapersMainActivity.wallpaperUrl = "${base}city_3_wallpaper.jpg"
        val apply = launch(WallpapersApplyActivity::class.java)
        until { WallpapersApplyActivity.wallpaperBitmap != null }
        return apply
    }

    @Test
    fun categoriesTabShowsTheFourCategories() {
        val main = launch(WallpapersMainActivity::class.java)
        until { main.shown.size == 4 && main.wallpapersRecycleView.childCount > 0 }
        assertEquals(listOf("IPHONE", "ABSTRACT", "CITY", "FOOD"), main.shown)
        assertEquals("IPHONE", main.wallpapersRecycleView.getChildAt(0).findViewById<TextView>(R.id.wallpaper_category_item).text)
    }

    @Test
    fun aCategoryShowsItsThumbnails() {
        val main = launch(WallpapersMainActivity::class.java)
        category(main, 1)
        firstThumbnail(main)
        assertEquals(10, main.adapterData.size)
        // Every key is an abstract thumbnail URL and maps to the same URL with _thumbnail replaced
        // by _wallpaper, the full image.
        assertTrue(main.adapterData.all { (k, v) -> k.startsWith("${base}abstract_") && k.endsWith("_thumbnail.jpg") && v == k.replace("_thumbnail", "_wallpaper") })
        assertEquals(6, main.shown.size)
    }

    @Test
    fun allShowsTheFortyShuffled() {
        val main = launch(WallpapersMainActivity::class.java)
        all(main)
        firstThumbnail(main)
        val inOrder = listOf("iphone" to 7, "abstract" to 10, "city" to 13, "food" to 10)
            .flatMap { (name, n) -> (1..n).map { "$base${name}_${it}_thumbnail.jpg" } }
        assertEquals(inOrder.toSet(), main.adapterData.keys)
        // The set check proves all 40 are present; the list check proves they are not in category
        // order.
        assertNotEquals(inOrder, main.adapterData.keys.toList())
    }

    @Test
    fun scrollingToTheLastItemGrowsThePageByTwo() {
        val main = launch(WallpapersMainActivity::class.java)
        all(main)
        firstThumbnail(main)
        val rv = main.wallpapersRecycleView
        val inserted = mutableListOf<Pair<Int, Int>>()
        // Records every inserted range, so each step can check that the last insertion added 2
        // rows at the old end: with a limitSize of 6 that would be (6, 2), leaving 8.
        main.miAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { inserted += start to count }
        })
        // The page grows only when its last row is reached, so each growth shows the inserted rows
        // of the one before were reached too.
        repeat(3) {
            val size = main.limitSize
            // No idle follows before the asserts, so limitSize must already have grown when
            // scrollBy returns.
            rv.scrollBy(0, 5000)
            assertEquals(size + 2, main.limitSize)
            assertEquals(size to 2, inserted.last())
            idle()
        }
    }

    @Test
    fun searchNarrowsTheList() {
        val main = launch(WallpapersMainActivity::class.java)
        all(main)
        main.search.setText("food")
        // Typing food must leave only the 10 food entries; clearing the text must bring back all
        // 40.
        until { main.adapterData.size == 10 }
        assertTrue(main.adapterData.keys.all { it.contains("food_") })
        main.search.setText("")
        until { main.adapterData.size == 40 }
    }

    @Test
    fun touchingSearchOnTheCategoriesTabOpensAllWallpapers() {
        val main = launch(WallpapersMainActivity::class.java)
        all(main)
        tap(main.wallpaperB1)
        val now = SystemClock.uptimeMillis()
        // Only an ACTION_UP is sent, at (0, 0); clickTrack must then read 2 and the list switch to
        // all 40 wallpapers.
        main.search.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(2, main.clickTrack)
        until { main.adapterData.size == 40 }
    }

    @Test
    fun openingOneLoadsTheFullImage() {
        val main = launch(WallpapersMainActivity::class.java)
        category(main, 0)
        tap(firstThumbnail(main))
        // The tapped first thumbnail is the first adapter entry, so its value is the full-image
        // URL the tap must store in the static wallpaperUrl.
        val url = main.adapterData.values.first()
        assertEquals(url, WallpapersMainActivity.wallpaperUrl)
        val apply = launch(WallpapersApplyActivity::class.java, nextStarted())
        until { WallpapersApplyActivity.wallpaperBitmap != null }
        assertEquals(url.substringAfterLast('/'), WallpapersApplyActivity.wallpaperName)
        // assertSame: the preview must show the very bitmap held in the static field.
        assertSame(WallpapersApplyActivity.wallpaperBitmap, (apply.wallpaperApplyPreview.drawable as BitmapDrawable).bitmap)
        assertEquals(View.VISIBLE, apply.findViewById<View>(R.id.wallpaper_apply_b_1).visibility)
    }

    @Test
    fun setHomeHomeAndLockAndLockReachTheWallpaperManagerThenTheAdClosesToAToast() {
        val apply = applyScreen()
        val bitmap = WallpapersApplyActivity.wallpaperBitmap
        val manager = shadowOf(WallpaperManager.getInstance(apply))
        // Each triple is the button to tap and the bitmaps expected for the home (FLAG_SYSTEM) and
        // lock (FLAG_LOCK) screens, null where that screen must stay unset.
        for ((id, home, lock) in listOf(
            Triple(R.id.wallpaper_apply_t_1, bitmap, null),
            Triple(R.id.wallpaper_apply_t_2, bitmap, bitmap),
            Triple(R.id.wallpaper_apply_t_3, null, bitmap)
        )) {
            // Wallpapers, toasts and logs from the previous pass would otherwise satisfy this
            // pass's checks.
            ShadowWallpaperManager.reset()
            ShadowToast.reset()
            ShadowLog.clear()
            // Asserted on each pass, so after one ad closes another must be loaded before the next
            // pass.
            assertTrue(SharedClass.interstitialAd!!.isLoaded)
            tap(apply.findViewById(R.id.wallpaper_apply_b_1))
            tap(apply.findViewById(id))
            until { ShadowToast.getTextOfLatestToast() != null }
            assertSame(home, manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
            assertSame(lock, manager.getBitmap(WallpaperManager.FLAG_LOCK))
            assertTrue(ShadowLog.getLogsForTag("IconPack").any { it.msg == "Interstitial onAdClosed" })
            assertEquals(apply.getString(R.string.toast_6), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun setWithoutABitmapFailsWithAToastAndNoAd() {
        val apply = applyScreen()
        WallpapersApplyActivity.wallpaperBitmap = null
        // Called directly with the bitmap cleared: the expected outcome is the toast_5_3 message,
        // no home wallpaper and the ad left loaded.
        apply.sharedClass.setWallpaper(1)
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(apply.getString(R.string.toast_5_3), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(WallpaperManager.getInstance(apply)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertTrue(SharedClass.interstitialAd!!.isLoaded)
    }

    /** MediaStore has no provider under Robolectric: a small in-memory gallery for the "media" authority. */
    class Gallery : ContentProvider() {
        /**
         * rows[i] has id i + 1 in its URI, the numbering that insert, query and update share.
         */
        val rows = mutableListOf<ContentValues>()
        val files = mutableListOf<ByteArrayOutputStream>()
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Copies the values and returns an id equal to the new row count; the output stream
         * registered for that URI collects whatever the app writes there.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += ContentValues(values)
            return ContentUris.withAppendedId(uri, rows.size.toLong()).also {
                files += ByteArrayOutputStream().apply { shadowOf(context!!.contentResolver).registerOutputStream(it, this) }
            }
        }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf("_id")).apply {
                // Fails the test unless the lookup is by exact display name; the cursor lists the
                // ids of rows with that name.
                assertEquals("${MediaColumns.DISPLAY_NAME} = ?", selection)
                rows.forEachIndexed { i, row -> if (row.getAsString(MediaColumns.DISPLAY_NAME) == args!![0]) addRow(arrayOf(i + 1)) }
            }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
            // putAll merges into the inserted row, so later values such as IS_PENDING replace the
            // old ones while the name stays.
            rows[ContentUris.parseId(uri).toInt() - 1].putAll(values)
            return 1
        }
        /**
         * Deletes nothing, so the row count in the save test counts every insert.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun saveAddsOneJpegToTheGalleryAndASecondSaveOfTheSameNameAddsNone() {
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, "media")
        val apply = applyScreen()
        tap(apply.findViewById(R.id.wallpaper_apply_b_3))
        until { ShadowToast.getTextOfLatestToast() == apply.getString(R.string.toast_5_1) }
        tap(apply.findViewById(R.id.wallpaper_apply_b_3))
        // The second save must find the first file through query and log instead of inserting.
        until { ShadowLog.getLogsForTag("IconPack").any { it.msg == "file already exist" } }
        assertEquals(1, gallery.rows.size)
        val row = gallery.rows[0]
        assertEquals("city_3_wallpaper.jpg", row.getAsString(MediaColumns.DISPLAY_NAME))
        assertEquals(0, row.getAsInteger(MediaColumns.IS_PENDING))
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the bytes written form a JPEG stream.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), gallery.files[0].toByteArray().take(2))
    }

    @Test
    fun favouriteToggleAddsAndRemovesItInTheFavouritesTab() {
        // The controller is kept so the main screen can be paused while the apply screen runs and
        // resumed to show the favourites change.
        val controller = Robolectric.buildActivity(WallpapersMainActivity::class.java).setup()
        val main = controller.get()
        tap(main.wallpaperB4)
        until { shadowOf(main.wallpaperB4.background).createdFromResId == R.drawable.wallpaper_ic_9 }
        assertEquals(emptyList<String>(), main.shown)
        controller.pause()
        val apply = applyScreen()
        val favourite = apply.findViewById<CheckBox>(R.id.wallpaper_apply_b_4)
        // The first pass ticks the box and expects the favourites tab to list this wallpaper's
        // URL; the second unticks it and expects an empty list.
        for (shown in listOf(listOf(WallpapersMainActivity.wallpaperUrl), emptyList())) {
            tap(favourite)
            assertEquals(shown.isNotEmpty(), favourite.isChecked)
            controller.resume()
            until { main.adapterData.values.toList() == shown }
            controller.pause()
        }
    }
}
