/*
 * Application class that installs multidex at attach time. onCreate hands the application context
 * to WalletUtils and starts the POA setup, both before super.onCreate(). It then initialises
 * Lingver with Locale.US and registers itself for activity lifecycle callbacks. Only
 * onActivityCreated does work: it builds a SharedClass for each new activity and applies
 * customLayoutConfigs.
 */
package com.teldarel.pack

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDex
import com.appcoins.migrator.InitialSetup
import com.appcoins.sdk.billing.helpers.WalletUtils
import com.yariksoffice.lingver.Lingver
import java.util.Locale

class MiApplication: Application(), Application.ActivityLifecycleCallbacks{

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate or any activity.
        MultiDex.install(this)
    }

    fun launchPOA(){
        InitialSetup.startPOA(
            this,
            this.applicationContext
        )
    }
    /**
     * Called for every activity created after registration in onCreate; each gets its own
     * SharedClass.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val sharedClass = SharedClass(activity)
        sharedClass.customLayoutConfigs()
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onCreate() {
        // The WalletUtils context is set before startPOA is called.
        setApplicationContextSDK()
        launchPOA()
        super.onCreate()
        Lingver.init(this, Locale.US)
        // Registered last, once language setup is done.
        registerActivityLifecycleCallbacks(this)
    }

    fun setApplicationContextSDK(){
        WalletUtils.setContext(applicationContext)
    }

}
