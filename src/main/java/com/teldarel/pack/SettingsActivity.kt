/*
 * Builds a settings screen that applies an asset font and switches five icons to night drawables
 * when dark mode is saved. It also wires two checkboxes and three rows, and each tap passes a
 * block to SharedClass.startAnimation. The checkbox blocks save the new checked state to
 * AppSavedData and start SettingsActivity again, so a fresh instance reads the saved value. Banner
 * ads are set up in onCreate, and the shared SharedClass.adView is paused, resumed and destroyed
 * along with this activity's lifecycle.
 */
package com.teldarel.pack

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import com.teldarel.pack.databinding.SettingsActivityBinding

class SettingsActivity : Activity() {
    private lateinit var binding : SettingsActivityBinding
    /**
     * Public and created once per activity instance. Every handler below uses this object.
     */
    val sharedClass = SharedClass(this)

    private fun initializer() {
        binding.SettingTopBar.typeface = Typeface.createFromAsset(assets, "font.ttf")
        binding.SettingT1.typeface = Typeface.createFromAsset(assets, "font.ttf")
        binding.SettingD1.typeface = Typeface.createFromAsset(assets, "font.ttf")

        // In light mode the icons keep their layout backgrounds; only a saved dark flag swaps in
        // the _night drawables.
        if (sharedClass.AppSavedData().isDarkMode()) {
            binding.SettingIc1.setBackgroundResource(R.drawable.settings_ic_1_night)
            binding.SettingIc2.setBackgroundResource(R.drawable.settings_ic_2_night)
            binding.SettingIc3.setBackgroundResource(R.drawable.settings_ic_3_night)
            binding.SettingIc4.setBackgroundResource(R.drawable.settings_ic_4_night)
            binding.SettingIc5.setBackgroundResource(R.drawable.settings_ic_5_night)
        }

        val darkModeCheckBox = binding.SettingD1Checkbox
        // Loaded from storage so the box shows the saved value rather than the layout default.
        darkModeCheckBox.isChecked = sharedClass.AppSavedData().isDarkMode()
        darkModeCheckBox.setOnClickListener {
            sharedClass.startAnimation(it) {
                // A CheckBox toggles before its click listener fires, so isChecked here is already
                // the new value to save.
                if (darkModeCheckBox.isChecked) {
                    sharedClass.AppSavedData().editIsDarkMode(true)
                } else {
                    sharedClass.AppSavedData().editIsDarkMode(false)
                }

                // Only the dark-mode change sets MainActivity.reload; the language toggle below
                // leaves it untouched.
                MainActivity.reload = true
                sharedClass.startNewActivity(SettingsActivity::class.java)
            }
        }

        val languageCheckBox = binding.SettingD2Checkbox
        languageCheckBox.isChecked = sharedClass.AppSavedData().isLanguageAuto()
        languageCheckBox.setOnClickListener {
            sharedClass.startAnimation(it) {
                if (languageCheckBox.isChecked) {
                    sharedClass.AppSavedData().editIsLanguageAuto(true)
                } else {
                    sharedClass.AppSavedData().editIsLanguageAuto(false)
                }

                sharedClass.startNewActivity(SettingsActivity::class.java)
            }
        }

        binding.SettingContainer3.setOnClickListener {
            sharedClass.startAnimation(it) {
                sharedClass.contactDev()
            }
        }

        binding.SettingContainer4.setOnClickListener {
            sharedClass.startAnimation(it) {
                sharedClass.openAppPage(packageName)
            }
        }

        binding.SettingContainer5.setOnClickListener {
            sharedClass.startAnimation(it) {
                sharedClass.showMiDialogs(true, 9, "", "")
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The SDK is initialized before banner ads, and both happen before initializer wires the
        // views.
        sharedClass.AdsController().initializeAdsSdk()
        sharedClass.AdsController().initializeBannerAds()

        initializer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // adView is held on SharedClass rather than here, so this call releases whatever banner is
        // stored there. The safe call skips it when none exists.
        SharedClass.adView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume mirror the activity lifecycle for the same shared banner, also skipped
        // when it is null.
        SharedClass.adView?.pause()
    }

    override fun onResume() {
        super.onResume()
        SharedClass.adView?.resume()
    }
}
