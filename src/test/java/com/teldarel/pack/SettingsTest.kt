package com.teldarel.pack

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.android.billingclient.api.StandInStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Listed in the same order as Donation_Id_1 to 5 and priceIds, so index i pairs a product, its
     * catalogue price and the text view that must show it.
     */
    private val prices = listOf("€1.00", "€2.00", "€3.00", "€4.00", "€5.00")
    private val priceIds = listOf(R.id.dialog_box_donation_t_1, R.id.dialog_box_donation_t_2,
        R.id.dialog_box_donation_t_3, R.id.dialog_box_donation_t_4, R.id.dialog_box_donation_t_5)

    @Before fun store() {
        StandInStore.reset()
        MainActivity.reload = false
    }

    /**
     * Only messages under the IconPack tag; the cancel test compares the whole list, so any other
     * line logged with that tag would fail it.
     */
    private fun logs() = ShadowLog.getLogsForTag("IconPack").map { it.msg }

    /** Ticks a checkbox and returns the screen restarted with its choice. */
    private fun restartAfterTicking(checkbox: Int): SettingsActivity {
        val settings = launch(SettingsActivity::class.java)
        tap(settings.findViewById(checkbox))
        // The tick must close this screen; the restart is the next started intent, checked to
        // target SettingsActivity again.
        assertTrue(settings.isFinishing)
        val restart = nextStarted()!!
        assertEquals(SettingsActivity::class.java.name, restart.component!!.className)
        return launch(SettingsActivity::class.java, restart)
    }

    /** Opens the donation panel with the five donations on sale. */
    private fun donationPanel(): SettingsActivity {
        val skus = listOf(R.string.Donation_Id_1, R.string.Donation_Id_2, R.string.Donation_Id_3,
            R.string.Donation_Id_4, R.string.Donation_Id_5)
        skus.zip(prices).forEach { (sku, price) -> StandInStore.addProduct(RuntimeEnvironment.getApplication().getString(sku), price) }
        val settings = launch(SettingsActivity::class.java)
        tap(settings.findViewById(R.id.Setting_container_5))
        idle()
        return settings
    }

    @Test
    fun darkModeIsSavedAndTheRestartedScreenShowsItWithNightIcons() {
        val settings = restartAfterTicking(R.id.Setting_d_1_checkbox)
        assertTrue(settings.sharedClass.AppSavedData().isDarkMode())
        assertTrue(MainActivity.reload)
        assertTrue(settings.findViewById<CheckBox>(R.id.Setting_d_1_checkbox).isChecked)
        val icons = listOf(R.id.Setting_ic_1, R.id.Setting_ic_2, R.id.Setting_ic_3, R.id.Setting_ic_4, R.id.Setting_ic_5)
        val night = listOf(R.drawable.settings_ic_1_night, R.drawable.settings_ic_2_night, R.drawable.settings_ic_3_night,
            R.drawable.settings_ic_4_night, R.drawable.settings_ic_5_night)
        // createdFromResId gives the resource each icon's background was built from; all five must
        // be the _night versions, in order.
        assertEquals(night, icons.map { shadowOf(settings.findViewById<View>(it).background).createdFromResId })
    }

    @Test
    fun automaticLanguageIsSavedAndTheRestartedScreenShowsIt() {
        val settings = restartAfterTicking(R.id.Setting_d_2_checkbox)
        assertTrue(settings.sharedClass.AppSavedData().isLanguageAuto())
        assertTrue(settings.findViewById<CheckBox>(R.id.Setting_d_2_checkbox).isChecked)
        // Unlike dark mode, the language choice must leave the reload flag false.
        assertFalse(MainActivity.reload)
    }

    @Test
    fun contactSendsAnEmailToTheDeveloper() {
        val settings = launch(SettingsActivity::class.java)
        tap(settings.findViewById(R.id.Setting_container_3))
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        // The address comes from EXTRA_EMAIL, set from the mailer_message_1_3 string, while the
        // data is only the bare mailto: scheme.
        assertArrayEquals(arrayOf(settings.getString(R.string.mailer_message_1_3)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun rateOpensTheAppsStorePage() {
        val settings = launch(SettingsActivity::class.java)
        tap(settings.findViewById(R.id.Setting_container_4))
        val page = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("market://details?id=${settings.packageName}", page.dataString)
    }

    @Test
    fun donationPanelShowsTheFivePricesFromTheStore() {
        val dialog = donationPanel().sharedClass.dialogBox
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.dialog_box_donation_Layout).visibility)
        assertEquals(prices, priceIds.map { dialog.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aPriceClickLaunchesTheFlowAndUnpaidNothingIsBought() {
        val dialog = donationPanel().sharedClass.dialogBox
        for (id in priceIds) {
            ShadowLog.clear()
            dialog.findViewById<TextView>(id).performClick()
            idle()
            assertEquals(listOf("USER_CANCELED"), logs())
        }
    }

    @Test
    fun aPurchaseSetByTheTestIsLoggedAndConsumed() {
        val settings = donationPanel()
        settings.sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_3).performClick()
        idle()
        // The click's flow ends cancelled, so the purchase comes only from this call; the second
        // idle lets the app log it and consume the returned token.
        val token = StandInStore.completePurchase(settings.getString(R.string.Donation_Id_3))
        idle()
        assertTrue(logs().contains("purchase €3.00"))
        assertTrue(StandInStore.isConsumed(token))
    }
}
