/*
 * Main screen of the icon pack: it binds the layout, applies the bundled font to its labels and
 * wires five buttons to open other screens after an animation. On creation a GlobalScope coroutine
 * gathers the installed apps and splits the launchable ones into themed and missing. An app counts
 * as themed when its launcher component string is a key in the IconPack component map. The
 * coroutine then writes the themed percentage and counts to the views on the main thread. Views
 * and lists live in companion fields, so initializer must run before loadInBackground writes to
 * them.
 */
package com.teldarel.pack

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.teldarel.pack.databinding.MainActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class MainActivity : Activity() {

	companion object {
		/**
		 * Set first thing in onCreate, before initializer and loadInBackground read it.
		 */
		lateinit var sharedClass: SharedClass
		lateinit var activity: Activity
		private lateinit var binding: MainActivityBinding

		lateinit var mainB1: TextView
		lateinit var mainB2: TextView
		lateinit var mainB3: LinearLayout
		lateinit var mainB4: TextView
		lateinit var mainB5: TextView

		private lateinit var progress: ProgressBar
		lateinit var text1: TextView
		private lateinit var text2: TextView
		/**
		 * Percentage of installed apps that are themed, from integer division: 30 themed of 120
		 * installed gives 3000 / 120 = 25.
		 */
		private var progressLevel: Int = 0
		/**
		 * Read in onResume; setting it true makes the next resume restart this screen once.
		 */
		var reload: Boolean = false

		lateinit var installedAppsList: ArrayList<String>
		lateinit var allMissingIcons: ArrayList<String>
		lateinit var themedAppsList: ArrayList<String>
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		activity = this
		sharedClass = SharedClass(this)
		binding = MainActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)

		sharedClass.AdsController().initializeAdsSdk()
		sharedClass.AdsController().initializeBannerAds()
		sharedClass.NetworkChecker().registerNetworkCallback()

		// Order matters: initializer creates the lists and binds the views that the coroutine
		// fills.
		initializer()
		loadInBackground()
	}

	override fun onDestroy() {
		sharedClass.log("onDestroy")
		super.onDestroy()
		SharedClass.adView?.destroy()
	}

	override fun onPause() {
		super.onPause()
		SharedClass.adView?.pause()
	}

	override fun onResume() {
		super.onResume()
		SharedClass.adView?.resume()
		if (reload) {
			// Cleared before restarting so the restart fires only once per request.
			reload = false
			sharedClass.startNewActivity(MainActivity::class.java)
		}
	}

	private fun initializer() {
		// Fresh lists on every onCreate, because loadInBackground only appends to the themed and
		// missing lists.
		installedAppsList = arrayListOf()
		themedAppsList = arrayListOf()
		allMissingIcons = arrayListOf()

		binding.mainT1.typeface = Typeface.createFromAsset(assets, "font.ttf")
		binding.mainT12.typeface = Typeface.createFromAsset(assets, "font.ttf")

		mainB1 = binding.mainB1
		mainB2 = binding.mainB2
		mainB3 = binding.mainB3
		mainB4 = binding.mainB4
		mainB5 = binding.mainB5

		mainB1.typeface = Typeface.createFromAsset(assets, "font.ttf")
		mainB2.typeface = Typeface.createFromAsset(assets, "font.ttf")

		binding.mainB3T1.typeface = Typeface.createFromAsset(assets, "font.ttf")
		progress = binding.mainB3Pro
		text1 = binding.mainB3T2
		text2 = binding.mainB3T3
		text1.typeface = Typeface.createFromAsset(assets, "font.ttf")
		text2.typeface = Typeface.createFromAsset(assets, "font.ttf")

		mainB4.typeface = Typeface.createFromAsset(assets, "font.ttf")
		mainB5.typeface = Typeface.createFromAsset(assets, "font.ttf")

		mainB1.setOnClickListener { sharedClass.startAnimation(it) { sharedClass.startNewActivity(ApplyActivity::class.java) } }
		mainB2.setOnClickListener { sharedClass.startAnimation(it) { sharedClass.startNewActivity(RequestIconActivity::class.java) } }
		mainB3.setOnClickListener { sharedClass.startAnimation(it) { sharedClass.startNewActivity(IconPreviewActivity::class.java) } }
		mainB4.setOnClickListener { sharedClass.startAnimation(it) { sharedClass.startNewActivity(WallpapersMainActivity::class.java) } }
		mainB5.setOnClickListener { sharedClass.startAnimation(it) { sharedClass.startNewActivity(SettingsActivity::class.java) } }
	}

	private fun loadInBackground() {
		GlobalScope.launch {
			// GlobalScope.launch runs on Dispatchers.Default, so the dialog must be shown on the
			// main thread.
			withContext(Dispatchers.Main) { sharedClass.showMiDialogs(true, 7, "", "") }

			// Replaces the empty list made in initializer.
			installedAppsList = sharedClass.allInstalledApps()
			val componentMap = IconPack(activity).componentNames

			// Sort launchable apps into themed and missing by their launcher component
			for (pkg in installedAppsList) {
				val launchIntent = activity.packageManager.getLaunchIntentForPackage(pkg)
				// Packages with no launch intent go in neither list, so themed plus missing can be
				// fewer than installed.
				if (launchIntent != null) {
					// The lookup needs this string to match the map's key format exactly.
					val componentInfo = launchIntent.component.toString()
					if (componentInfo.isNotEmpty()) {
						if (componentMap.containsKey(componentInfo)) {
							themedAppsList.add(pkg)
						} else {
							allMissingIcons.add(pkg)
						}
					}
				}
			}

			// Guards division by zero; the divisor counts non-launchable packages too.
			progressLevel = if (installedAppsList.size > 0) {
				themedAppsList.size * 100 / (installedAppsList.size)
			} else {
				0
			}

			// View updates must run on the main thread.
			withContext(Dispatchers.Main) {
				progress.progress = progressLevel
				sharedClass.log(progressLevel)

				text1.text = activity.getString(R.string.main_b_t_3_2) + " " + installedAppsList.size.toString()
				text2.text = activity.getString(R.string.main_b_t_3_3) + " " + themedAppsList.size.toString()

				// Hides the dialog opened at the start, using the same arguments with the flag
				// false.
				sharedClass.showMiDialogs(false, 7, "", "")
				sharedClass.AdsController().requestEuConsent()
				sharedClass.showPromotionForRateApp()

			}
		}
	}

	/**
	 * Counts back presses; the delayed reset returns it to 0 two seconds after the first press.
	 */
	private var exitClicks = 0

	// A second back press within two seconds closes the activity
	override fun onBackPressed() {
		if (exitClicks == 1) {
			finish()
		} else {
			sharedClass.toast(getString(R.string.toast_12))
			exitClicks++
			GlobalScope.launch {
				delay(2000)
				exitClicks = 0
			}
		}
	}
}
