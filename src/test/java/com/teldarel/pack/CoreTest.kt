/*
 * Robolectric tests of behaviour shared across screens: the consent flow started from the main
 * screen, the dark mode and language settings taking effect on the next screen, the rate panel's
 * launch count, the banner in the ads container and the main screen's double back press to exit.
 * Settings are written through SharedClass's AppSavedData and then checked on a newly launched
 * activity.
 */
package com.teldarel.pack

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.AdRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A fresh SharedClass on the given activity, used only to write a setting before the next
     * launch.
     */
    private fun saved(activity: Activity) = SharedClass(activity).AppSavedData()

    /** The rate panel of the latest shared dialog, if it shows. */
    private fun ratePanel(): Dialog? = ShadowDialog.getLatestDialog()
        ?.takeIf { it.isShowing && it.findViewById<View>(R.id.dialog_box_layout_6).visibility == View.VISIBLE }

    /** Reports the default network as gained or lost to the callbacks the main screen registered. */
    private fun network(up: Boolean) {
        val network = ShadowNetwork.newInstance(1)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { if (up) it.onAvailable(network) else it.onLost(network) }
        // idle runs whatever the callbacks posted before the test taps anything.
        idle()
    }

    @Test
    fun euConsentOpensFromTheMainScreenUntilAChoiceIsSaved() {
        val prefs = app.getSharedPreferences("app_saved_data", Context.MODE_PRIVATE)
        launch(MainActivity::class.java)
        // With no choice saved, the first main launch starts the consent screen; once button 2 has
        // saved a choice, the next main launch starts nothing.
        val intent = nextStarted()!!
        assertEquals(EuropeConsentActivity::class.java.name, intent.component!!.className)

        val consent = launch(EuropeConsentActivity::class.java, intent)
        tap(consent.findViewById(R.id.consent_b_2))
        assertTrue(consent.isFinishing)
        assertFalse(prefs.getBoolean("is_personalized_ad", true))
        launch(MainActivity::class.java)
        assertNull(nextStarted())

        // Opened directly, without the main screen's intent, to change the saved choice.
        val again = launch(EuropeConsentActivity::class.java)
        tap(again.findViewById(R.id.consent_b_1))
        assertTrue(again.isFinishing)
        assertTrue(prefs.getBoolean("is_personalized_ad", false))
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(app).consentStatus)
    }

    @Test
    fun darkModeThemesTheNextScreen() {
        val light = launch(NewUserActivity::class.java)
        // The intro_link attribute resolves to the light colour until dark mode is saved, and the
        // next screen then gets the dark one.
        assertEquals(app.getColor(R.color.link_light), SharedClass(light).colorFromAttr(R.attr.intro_link))
        saved(light).editIsDarkMode(true)
        val dark = launch(NewUserActivity::class.java)
        assertEquals(app.getColor(R.color.link_dark), SharedClass(dark).colorFromAttr(R.attr.intro_link))
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun languageFollowsTheSystemOnlyWhenAuto() {
        val fixed = launch(NewUserActivity::class.java)
        // The system locale is French here, but the screen stays on US English until automatic
        // language is saved.
        assertEquals(Locale.US, fixed.resources.configuration.locales[0])
        saved(fixed).editIsLanguageAuto(true)
        val auto = launch(NewUserActivity::class.java)
        assertEquals(Locale.FRANCE, auto.resources.configuration.locales[0])
    }

    @Test
    fun ratePanelShowsEveryFifthLaunchUntilRatedAndOpensTheStoreOnlyOnline() {
        ConsentInformation.getInstance(app).consentStatus = ConsentStatus.PERSONALIZED
        fun launches(times: Int) = repeat(times) { launch(MainActivity::class.java) }
        // Launches 1 to 4 show no panel and launch 5 does. The offline tap closes it without
        // starting anything, launches 6 to 9 show none and launch 10 shows it again. After the
        // online tap, launches 11 to 15 show none.
        launches(4)
        assertNull(ratePanel())
        launches(1)
        network(false)
        tap(ratePanel()!!.findViewById(R.id.dialog_box_layout_6_b))
        assertNull(ratePanel())
        assertNull(nextStarted())

        launches(4)
        assertNull(ratePanel())
        launches(1)
        network(true)
        tap(ratePanel()!!.findViewById(R.id.dialog_box_layout_6_b))
        assertNull(ratePanel())
        assertEquals("market://details?id=${app.packageName}", nextStarted()!!.dataString)

        launches(5)
        assertNull(ratePanel())
    }

    @Test
    fun bannerShowsInTheAdsContainerAndARefreshKeepsItThereOnce() {
        val container = launch(MainActivity::class.java).findViewById<ViewGroup>(R.id.ads_container)
        // Checked twice around a reload: the banner stays the container's only child and is the
        // same static adView.
        repeat(2) {
            assertEquals(1, container.childCount)
            assertTrue(container.getChildAt(0) === SharedClass.adView)
            SharedClass.adView!!.loadAd(AdRequest.Builder().build())
            idle()
        }
    }

    @Test
    fun mainScreenBackTwiceWithinTwoSecondsExits() {
        val main = launch(MainActivity::class.java)
        main.onBackPressed()
        // The first back press only toasts.
        assertEquals(app.getString(R.string.toast_12), ShadowToast.getTextOfLatestToast())
        // The reset waits 2 s on the coroutines' clock, which Robolectric may keep virtual.
        idle(2500)
        Thread.sleep(2100)
        // Once the two-second window has passed, a back press only toasts again; the next one,
        // within the window, finishes the screen.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
