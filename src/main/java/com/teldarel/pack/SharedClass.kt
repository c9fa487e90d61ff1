/*
 * Gathers the helpers each screen calls: navigation, click animations, theme and language setup,
 * store, mail and video links, installed-app lookups, gallery checks and writing app icons to JPEG
 * files. One SharedClass is built per Activity, and its inner classes AppSavedData, AdsController,
 * NetworkChecker and InAppBilling reach that screen's context, main handler and dialogBox.
 * AppSavedData keeps every setting, counter and list in one SharedPreferences file. The companion
 * object holds the ad objects and the connection flag, so one value is shared by all instances in
 * the process. Slow work runs in GlobalScope coroutines, and UI steps go back to the main thread
 * through runOnUiThread, the main handler or Dispatchers.Main.
 */
package com.teldarel.pack

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.yariksoffice.lingver.Lingver
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What every screen shares: built from its Activity (SharedClass(this)), so dialogs, toasts and
 * intents belong to that screen.
 */
class SharedClass(val activity: Activity) {

    /**
     * Companion fields are static, so every SharedClass instance reads and writes the same ad
     * objects and the same connection flag.
     */
    companion object {
        /**
         * Set by AdsController.initializeBannerAds; stays null until that runs.
         */
        var adView: AdView? = null
        /**
         * Set by AdsController.initializeInterstitialAds; while it is null, showInterstitialAd
         * falls back to the wallpaper toast.
         */
        var interstitialAd: InterstitialAd? = null
        /**
         * Written only by the NetworkChecker callbacks; it starts as false, so before the first
         * network event the app counts as offline.
         */
        private var connected = false

        fun isConnected() = connected
    }

    /**
     * The same object as activity, typed as Context for calls that only need a Context.
     */
    val context: Context = activity
    /**
     * The application context is used for the connectivity service and receiver registration, so
     * those registrations do not hold this Activity.
     */
    val instance: Context get() = activity.applicationContext
    /**
     * Runnables posted here run on the main thread, whichever thread posts them.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Must be assigned before use; reading it first throws UninitializedPropertyAccessException,
     * which hasDialogBox lets callers check for. InAppBilling.querySkuDetails reads views from it.
     */
    lateinit var dialogBox: Dialog
    /**
     * Assigned only on the pre-Android N path of NetworkChecker.registerNetworkCallback; stays
     * null otherwise.
     */
    var connectionReceiver: BroadcastReceiver? = null
    /**
     * Looked up on each read, so the Activity's layout must already be set and hold
     * R.id.ads_container; a missing view makes the non-null read fail.
     */
    val adViewContainer: LinearLayout get() = activity.findViewById(R.id.ads_container)

    fun hasDialogBox() = ::dialogBox.isInitialized

    /**
     * The argument goes through toString(), so a null message logs as "null".
     */
    fun log(message: Any?) {
        Log.d("IconPack", message.toString())
    }

    /**
     * runOnUiThread lets this be called from background coroutines; on the main thread the toast
     * is shown at once.
     */
    fun toast(message: String) {
        activity.runOnUiThread { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Starting the screen's own class restarts it, so it does not stay on the stack twice.
     */
    fun startNewActivity(activityClass: Class<*>) {
        // finish() is called before startActivity, so the old instance leaves the stack while the
        // new one is launched.
        if (activityClass == activity.javaClass) activity.finish()
        activity.startActivity(Intent(activity, activityClass))
    }

    /**
     * Plays the click animation on view, then runs function through StartAnimationListener.
     */
    fun startAnimation(view: View, function: () -> Unit) {
        // The animation is loaded again on each call, so each view gets its own listener and
        // callback.
        val animation = AnimationUtils.loadAnimation(context, R.anim.click_animation)
        animation.setAnimationListener(StartAnimationListener(this, function))
        view.startAnimation(animation)
    }

    fun startAnimationRecycleView(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.list_animation))
    }

    /**
     * Returns the raw data of the resolved attribute; with resolveRefs set to true, references are
     * followed, so a color attribute gives the final ARGB value.
     */
    fun colorFromAttr(attr: Int): Int {
        val typedValue = TypedValue()
        activity.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /**
     * Width and height of the display in pixels.
     */
    fun screenDimensions(): IntArray {
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Always runs on the UI thread through ShowMiDialogsRunnable; callers pass empty strings for
     * videoId and appPkg when the dialog needs neither.
     */
    fun showMiDialogs(show: Boolean, index: Int, videoId: String, appPkg: String) {
        activity.runOnUiThread(ShowMiDialogsRunnable(this, show, index, videoId, appPkg))
    }

    /**
     * A launcher tap while the app already runs brings its task to the front; this extra splash
     * then closes at once.
     */
    fun loadStart(): Boolean {
        // A false result means the Activity is finishing, so the caller should stop its setup.
        if (!activity.isTaskRoot) {
            activity.finish()
            return false
        }
        return true
    }

    /**
     * Theme from the dark mode setting; language from the system or, by default, US English.
     */
    fun customLayoutConfigs() {
        // setTheme only affects views inflated afterwards, so this must run before the layout is
        // set.
        activity.setTheme(if (AppSavedData().isDarkMode()) R.style.DarkTheme else R.style.LightTheme)
        // A new AppSavedData is created on each call; all of them read the same preferences file.
        if (AppSavedData().isLanguageAuto()) Lingver.getInstance().setFollowSystemLocale(activity)
        else Lingver.getInstance().setLocale(activity, Locale.US)
    }

    /**
     * Every fifth launch shows the rate panel, until its button saves the counter as 3.
     */
    fun showPromotionForRateApp() {
        val savedData = AppSavedData()
        // A counter of 3 stops both the counting and the panel for good.
        if (savedData.counterForRateApp() == 3) return
        // Example: 4 saved launches become 5, are saved, and 5 % 5 == 0 shows the panel; the next
        // four launches (6 to 9) show nothing.
        val launches = savedData.launchesForRateApp() + 1
        savedData.editLaunchesForRateApp(launches)
        if (launches % 5 == 0) showMiDialogs(true, 8, "", "")
    }

    /**
     * Package names of the installed apps that have a launcher entry.
     */
    fun allInstalledApps(): ArrayList<String> = packagesOf(Intent.CATEGORY_LAUNCHER)

    /**
     * Package names of the installed home screen apps.
     */
    fun launchersList(): ArrayList<String> = packagesOf(Intent.CATEGORY_HOME)

    /**
     * Shared by allInstalledApps and launchersList; only the category of the MAIN intent differs.
     */
    private fun packagesOf(category: String): ArrayList<String> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(category)
        val packages = ArrayList<String>()
        // Flags 0 means no extra filtering; the result has one entry per matching activity, not
        // per package.
        for (info in activity.packageManager.queryIntentActivities(intent, 0)) {
            val pkg = info.activityInfo.packageName
            // One package can have several matching activities, so repeats are skipped and the
            // first-seen order is kept.
            if (!packages.contains(pkg)) packages.add(pkg)
        }
        return packages
    }

    /**
     * getApplicationIcon throws NameNotFoundException for a package that is not installed; the
     * icon is drawn into a 192 by 192 bitmap.
     */
    fun getAppIconBitmap(packageName: String): Bitmap =
        activity.packageManager.getApplicationIcon(packageName).toBitmap(192, 192)

    fun getAppName(packageName: String): String {
        val pm = activity.packageManager
        // getApplicationInfo throws NameNotFoundException for a package that is not installed, so
        // callers should pass names from the package lists above.
        return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    }

    /**
     * The packages whose app name or package name holds the search text.
     */
    fun filterApps(packages: List<String>, search: String): ArrayList<String> =
        ArrayList(packages.filter { getAppName(it).lowercase().contains(search) || it.contains(search) })

    fun openAppPage(packageName: String) {
        try {
            // The market scheme needs a store app; without one, startActivity throws
            // ActivityNotFoundException and the web page opens instead.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            openUrl("https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    fun openStoreSearch() {
        try {
            // Same fallback as openAppPage: store app first, web search page when no activity
            // handles the market link.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=launcher&c=apps")))
        } catch (e: ActivityNotFoundException) {
            openUrl("https://play.google.com/store/search?q=launcher&c=apps")
        }
    }

    fun watchTutorial(videoId: String) = openUrl("https://www.youtube.com/watch?v=$videoId")

    private fun openUrl(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun requestTutorial(launcherPkg: String) {
        writeToDeveloper("Tutorial request: $launcherPkg", launcherPkg)
    }

    fun contactDev() {
        writeToDeveloper(context.getString(R.string.app_name), "")
    }

    /**
     * Shared by requestTutorial and contactDev; the recipient is always the mailer_message_1_3
     * string.
     */
    private fun writeToDeveloper(subject: String, text: String) {
        // ACTION_SENDTO with a bare mailto: URI lets only e-mail apps answer, while the recipient
        // comes from EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.mailer_message_1_3)))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(intent)
    }

    /**
     * Before Android Q the gallery needs the storage permission; from Q on MediaStore needs none.
     */
    fun isStorageReady(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * The request code is 0, so the Activity's permission result callback must check that code.
     */
    fun requestStorageAccess() {
        activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
    }

    fun isImageExist(resolver: ContentResolver, name: String): Boolean {
        // Matches on the exact display name; a null cursor from the resolver counts as no image.
        val cursor = resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns.DISPLAY_NAME + " = ?", arrayOf(name), null
        ) ?: return false
        // use closes the cursor even if count throws; one or more matching rows means the image
        // exists.
        return cursor.use { it.count > 0 }
    }

    /**
     * A null bitmap returns at once and starts no coroutine.
     */
    fun saveBitmapToStorage(bitmap: Bitmap?, name: String) {
        if (bitmap == null) return
        // The write runs in a coroutine off the main thread, and the call returns before the file
        // is saved.
        GlobalScope.launch { SaveBitmapToStorageAction(this@SharedClass, name, bitmap).run() }
    }

    /**
     * The saved preferences of the app.
     */
    inner class AppSavedData {
        /**
         * Every AppSavedData opens the same private file, so values written by one instance are
         * read by the others.
         */
        private val preferences = context.getSharedPreferences("app_saved_data", Context.MODE_PRIVATE)

        fun isNewUser() = preferences.getBoolean("is_new_user", true)
        fun editIsNewUser(value: Boolean) = preferences.edit().putBoolean("is_new_user", value).apply()
        fun isDarkMode() = preferences.getBoolean("is_dark_mode", false)
        fun editIsDarkMode(value: Boolean) = preferences.edit().putBoolean("is_dark_mode", value).apply()
        fun isLanguageAuto() = preferences.getBoolean("is_language_auto", false)
        fun editIsLanguageAuto(value: Boolean) = preferences.edit().putBoolean("is_language_auto", value).apply()

        /**
         * The choice is also handed to the consent SDK, so the consent screen is not asked again.
         */
        fun editIsPersonalizedAd(value: Boolean) {
            // apply() writes in the background and does not report failures; the value can be read
            // back at once from this same preferences object.
            preferences.edit().putBoolean("is_personalized_ad", value).apply()
            ConsentInformation.getInstance(context).consentStatus =
                if (value) ConsentStatus.PERSONALIZED else ConsentStatus.NON_PERSONALIZED
        }

        /**
         * Stays 0 until editCounterForRateApp writes it; showPromotionForRateApp stops at 3.
         */
        fun counterForRateApp() = preferences.getInt("counter_for_rate_app", 0)
        fun editCounterForRateApp(value: Int) = preferences.edit().putInt("counter_for_rate_app", value).apply()
        fun launchesForRateApp() = preferences.getInt("launches_for_rate_app", 0)
        fun editLaunchesForRateApp(value: Int) = preferences.edit().putInt("launches_for_rate_app", value).apply()

        fun iconsAlreadyRequested() = loadList("icons_already_requested")
        fun saveIconsAlreadyRequested(list: List<String>) = saveList("icons_already_requested", list)
        fun favouriteWallpapersList() = loadList("favourite_wallpapers")
        fun saveNewWallpapersList(list: List<String>) = saveList("favourite_wallpapers", list)

        /**
         * A missing key gives an empty string, which split turns into one empty item; filtering
         * removes it, so the result is an empty list.
         */
        private fun loadList(key: String): ArrayList<String> =
            ArrayList(preferences.getString(key, "")!!.split("\n").filter { it.isNotEmpty() })

        /**
         * Items are joined with newlines, so an item holding a newline loads back as several
         * items, and empty items are dropped on load.
         */
        private fun saveList(key: String, list: List<String>) =
            preferences.edit().putString(key, list.joinToString("\n")).apply()
    }

    /**
     * Each AdsController shares only the companion ad objects; isRewarded belongs to the one
     * instance.
     */
    inner class AdsController {
        val sharedClass = this@SharedClass
        /**
         * Fetched again on each read; getInstance returns the same analytics object for the
         * process.
         */
        val firebase: FirebaseAnalytics get() = FirebaseAnalytics.getInstance(context)
        /**
         * loadIconRequest resets it to false, so each true value lets only one icon request
         * through.
         */
        var isRewarded = false

        fun initializeAdsSdk() {
            MobileAds.initialize(context, AdsSdkInitListener)
        }

        /**
         * The banner is built and its load started here, but it is not added to any layout in this
         * method.
         */
        fun initializeBannerAds() {
            val banner = AdView(context)
            banner.adSize = AdSize.BANNER
            banner.adUnitId = context.getString(R.string.banner_ad_unit_id)
            banner.adListener = BannerAdListener(this)
            // Stored in the companion before loading, so other code can find the banner while its
            // ad is still loading.
            adView = banner
            banner.loadAd(AdRequest.Builder().build())
        }

        /**
         * Loading starts at once; the ad can only be shown once loading has finished.
         */
        fun initializeInterstitialAds() {
            val ad = InterstitialAd(context)
            ad.adUnitId = context.getString(R.string.interstitial_ad_unit_id)
            ad.adListener = InterstitialAdListener(this)
            interstitialAd = ad
            loadInterstitialAd()
        }

        fun loadInterstitialAd() {
            interstitialAd?.loadAd(AdRequest.Builder().build())
        }

        /**
         * Without a loaded ad the wallpaper toast shows at once.
         */
        fun showInterstitialAd() {
            // isLoaded is false while the load is in progress or after it failed; both cases show
            // the wallpaper toast.
            val ad = interstitialAd
            if (ad != null && ad.isLoaded) ad.show() else loadWallpaperToast()
        }

        fun loadRewardedVideoAd() {
            // The SDK returns one shared rewarded ad object, so this call replaces its listener
            // before each load.
            val rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context)
            rewardedVideoAd.rewardedVideoAdListener = RewardedAdListener(this)
            rewardedVideoAd.loadAd(context.getString(R.string.rewarded_ad_unit_id), AdRequest.Builder().build())
        }

        /**
         * Only a reward lets the icon request through, and each reward lets one through.
         */
        fun loadIconRequest() {
            if (isRewarded) {
                isRewarded = false
                // Posted to the main handler, so IconRequestRunnable runs on the UI thread even
                // when a reward callback arrives elsewhere.
                handler.post(IconRequestRunnable(this))
            }
        }

        fun loadWallpaperToast() {
            toast(context.getString(R.string.toast_6))
        }

        fun requestEuConsent() {
            val consentInformation = ConsentInformation.getInstance(context)
            // The publisher ID list and the listener go together; the listener gets
            // consentInformation to read the updated status.
            consentInformation.requestConsentInfoUpdate(
                arrayOf(context.getString(R.string.admob_publisher_id)),
                EuConsentListener(this, consentInformation)
            )
        }
    }

    /**
     * Keeps the companion connected flag current and reloads the app list when the network state
     * changes.
     */
    inner class NetworkChecker {
        fun registerNetworkCallback() {
        // Uses the application context, so the callback or receiver is not tied to this Activity.
        val connectivityManager = instance.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager

            // From Android N the default network callback is used; earlier versions fall back to
            // the CONNECTIVITY_ACTION broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        // onAvailable and onLost run on a ConnectivityManager thread, so reload
                        // posts its work to the main handler.
                        connected = true
                        reload()
                        appAnalytics()
                    }
                    override fun onLost(network: Network) {
                        connected = false
                        reload()
                    }
                })
            } else {
                // Kept in connectionReceiver, so the registered receiver can still be reached
                // after this method returns.
                connectionReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (intent.action == CONNECTIVITY_ACTION) {
                            val networkInfo = connectivityManager.activeNetworkInfo
                            // A network that is still connecting already counts as connected; no
                            // active network means offline.
                            connected = networkInfo != null && networkInfo.isConnectedOrConnecting
                            reload()

                            // APP_OPEN is logged on every broadcast that finds a connection, not
                            // just once per launch.
                            if (connected) appAnalytics()
                        }
                    }
                }

                // Registered on the application context with only CONNECTIVITY_ACTION; the action
                // check in onReceive guards the same case again.
                instance.registerReceiver(connectionReceiver,
                    IntentFilter(CONNECTIVITY_ACTION))
            }
        }

        fun reload() {
            // Posting moves the check onto the main thread, since the network callbacks above call
            // reload from other threads.
            handler.post {
                if (connected && ApplyActivity.allSupported.isEmpty() ||
                    ApplyActivity.allNotSupported.isEmpty()
                ) {
                    ApplyActivity().loadInBackground()
                }
            }
        }

        /**
         * Builds a new AdsController only to reach FirebaseAnalytics; APP_OPEN carries no
         * parameters.
         */
        private fun appAnalytics() {
            AdsController().firebase.logEvent(FirebaseAnalytics.Event.APP_OPEN, null)
        }

    }

    /**
     * Call order: loadBilling first, since consumeAsync and querySkuDetails read client, which is
     * lateinit.
     */
    inner class InAppBilling {
        val sharedClass = this@SharedClass
        lateinit var client: BillingClient
        /**
         * One listener is used both for the billing connection and by each SkuDetailsRequest built
         * in querySkuDetails.
         */
        private val stateListener = BillingStateListener(this)

        fun loadBilling() {
            // Pending purchases must be enabled, or build() fails; every purchase update goes to
            // PurchaseListener.
            client = BillingClient.newBuilder(context).setListener(PurchaseListener(this))
                .enablePendingPurchases().build()
            // The connection is asynchronous; stateListener is told when setup finishes or the
            // service disconnects.
            client.startConnection(stateListener)
        }

        /**
         * Consuming an in-app item lets the same item be bought again.
         */
        fun consumeAsync(purchase: Purchase) {
            val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            client.consumeAsync(params, ConsumeListener(this))
        }

        /**
         * The query suspends in a background coroutine; only the view updates are moved to the
         * main thread.
         */
        fun querySkuDetails() = GlobalScope.launch {
            val skuList = ArrayList<String>()
                skuList.add(context.getString(R.string.Donation_Id_1))
                skuList.add(context.getString(R.string.Donation_Id_2))
                skuList.add(context.getString(R.string.Donation_Id_3))
                skuList.add(context.getString(R.string.Donation_Id_4))
                skuList.add(context.getString(R.string.Donation_Id_5))

            val params = SkuDetailsParams.newBuilder()
                // INAPP marks the five donation IDs as one-time products, not subscriptions.
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

            // The billing ktx suspend call waits for the result without blocking; the client must
            // already be connected for a useful answer.
            val skuDetailsResult = client.querySkuDetails(params.build())

            // A failed query gives a null list, which leads to the toast below.
            val skuDetailsList = skuDetailsResult.skuDetailsList

            // Views can only be changed on the main thread, so the price labels and click
            // listeners are set here.
            withContext(Dispatchers.Main) {
                val flowParams = BillingFlowParams.newBuilder()
                // orEmpty turns a null list into an empty one; the request and flowParams builder
                // are shared by every click listener below.
                val request = SkuDetailsRequest(stateListener, skuDetailsList.orEmpty())

                // An empty but non-null list sets no labels and shows no toast.
                if (skuDetailsList != null)
                    for (skuDetails in skuDetailsList) {
                        // Position selects the label: index 0 goes to donation label 1, and so on
                        // up to index 4; from index 5 on, items are skipped.
                        when (val index = skuDetailsList.indexOf(skuDetails)) {
                            0 -> {
                                // Needs dialogBox assigned and showing the donation layout;
                                // otherwise the lookup fails.
                                val donation1 = dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_1)
                                    donation1.text = skuDetails.price.toString()
                                    donation1.setOnClickListener(SkuClickListener(request, flowParams, index))
                            }
                            1 -> {
                                val donation2 = dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_2)
                                    donation2.text = skuDetails.price.toString()
                                    donation2.setOnClickListener(SkuClickListener(request, flowParams, index))
                            }
                            2 -> {
                                val donation3 = dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_3)
                                    donation3.text = skuDetails.price.toString()
                                    donation3.setOnClickListener(SkuClickListener(request, flowParams, index))
                            }
                            3 -> {
                                val donation4 = dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_4)
                                    donation4.text = skuDetails.price.toString()
                                    donation4.setOnClickListener(SkuClickListener(request, flowParams, index))
                            }
                            4 -> {
                                val donation5 = dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_5)
                                    donation5.text = skuDetails.price.toString()
                                    donation5.setOnClickListener(SkuClickListener(request, flowParams, index))
                            }
                        }
                    }
                else toast(context.getString(R.string.toast_13))
            }
        }

    }

    /**
     * Both helpers call showMiDialogs with the same index and differ only in the show flag.
     */
    fun showIconRequestProgress() = showMiDialogsEnabled()
    fun finishIconRequest() = showMiDialogsDisabled()

    /**
     * Sends one e-mail for each package, then saves the packages as requested.
     */
    fun requestIcons(packages: ArrayList<String>) {
        // Runs off the main thread; packages are handled one at a time in list order.
        GlobalScope.launch {
            for (pkg in packages) requestIconsAndSendEmail(pkg)
            // Read after all e-mails are handled, so the saved list changes only after the loop
            // ends.
            val requested = AppSavedData().iconsAlreadyRequested()
            // Example: saved [a, b] and packages [b, c] give [a, b, c]; repeats are not added
            // twice.
            packages.forEach { if (!requested.contains(it)) requested.add(it) }
            AppSavedData().saveIconsAlreadyRequested(requested)
        }
    }

    /**
     * Writes the icon of the package that names the file (<package>.jpg) into it.
     */
    fun loadIcon(icon: File): Boolean {
        // Example: a file named com.example.app.jpg gives the package name com.example.app, since
        // only the last extension is removed.
        return saveAppIcon(icon.nameWithoutExtension, icon)
    }

    /**
     * Opens the mail app with the text and the attachment, shared through the FileProvider.
     */
    fun sendEmail(recipient: String, text: String, attachment: File) {
        // ACTION_SEND with type image/jpeg lets any app that accepts JPEG shares answer, not only
        // e-mail apps.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.mailer_message_1_1))
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // The authority packageName + ".provider" must match the one the FileProvider is declared
        // with, or getUriForFile throws IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(context, context.packageName + ".provider", attachment))
        // Without this flag the receiving app could not read the content URI of the attachment.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // startActivity is moved to the UI thread, so this method can be called from a coroutine.
        activity.runOnUiThread { activity.startActivity(intent) }
    }

    private fun showMiDialogsEnabled() { showMiDialogs(true, 7, "", "") }
    private fun showMiDialogsDisabled() { showMiDialogs(false, 7, "", "") }

    /**
     * Writes the icon of packageName into the File icon, replacing any existing content.
     */
    private fun saveAppIcon(packageName: String, icon: File): Boolean {
        // Throws NameNotFoundException before the file is opened if the package is not installed.
        val bitmap = getAppIconBitmap(packageName)

        // outputStream truncates an existing file and creates a missing one.
        val fos = icon.outputStream()

        // Quality 100 is the highest JPEG setting; the result is compress's success flag, and use
        // closes the stream in either case.
        return fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

}
