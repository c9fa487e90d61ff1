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

    /**
     * MultiDex must be installed here, before any class from a secondary dex file is loaded.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun launchPOA(){
        InitialSetup.startPOA(
            this,
            this.applicationContext
        )
    }
    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        val sharedClass = SharedClass(p0)
        sharedClass.customLayoutConfigs()
    }

    override fun onActivityDestroyed(p0: Activity) {
    }

    override fun onActivityPaused(p0: Activity) {
    }

    override fun onActivityResumed(p0: Activity) {
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityStarted(p0: Activity) {
    }

    override fun onActivityStopped(p0: Activity) {
    }

    override fun onCreate() {
        // The wallet context is set and POA is started before super.onCreate. Lingver then fixes
        // the app locale to US.
        setApplicationContextSDK()
        launchPOA()
        super.onCreate()
        Lingver.init(this, Locale.US)
        // From here on, every activity created runs customLayoutConfigs through onActivityCreated.
        // The other callbacks do nothing.
        registerActivityLifecycleCallbacks(this)
    }

    fun setApplicationContextSDK(){
        WalletUtils.setContext(applicationContext)
    }

}
