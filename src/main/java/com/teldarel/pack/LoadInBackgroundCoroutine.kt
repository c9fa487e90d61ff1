/*
 * Builds the tables of known launcher package names, finds which launchers are installed, then
 * switches to the main thread to either show the launcher grid or report why it cannot. All state
 * lives in companion fields of ApplyActivity, so this suspend function fills shared lists that the
 * adapter reads. View work is wrapped in withContext(Dispatchers.Main), while list building,
 * IconPack creation and the launcher query run on the caller's dispatcher. Every list is rebuilt
 * from scratch on each call, so calling it again discards earlier results.
 */
package com.teldarel.pack

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.teldarel.pack.ApplyActivity.Companion.activity
import com.teldarel.pack.ApplyActivity.Companion.adapterData
import com.teldarel.pack.ApplyActivity.Companion.allMissing
import com.teldarel.pack.ApplyActivity.Companion.allNotSupported
import com.teldarel.pack.ApplyActivity.Companion.allSupported
import com.teldarel.pack.ApplyActivity.Companion.binding
import com.teldarel.pack.ApplyActivity.Companion.iconPack
import com.teldarel.pack.ApplyActivity.Companion.installedLaunchers
import com.teldarel.pack.ApplyActivity.Companion.miAdapter
import com.teldarel.pack.ApplyActivity.Companion.recyclerView
import com.teldarel.pack.ApplyActivity.Companion.sharedClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must run inside a coroutine, and it reads activity, binding, recyclerView, miAdapter and
 * sharedClass from ApplyActivity's companion directly, so those must be set before it is called.
 */
suspend fun loadInBackgroundCoroutine() {
    // A linked map keeps insertion order, so iterating allSupported yields packages in the order
    // written below. Each key is a package name paired with a fixed string value.
    allSupported = linkedMapOf()
    allSupported["ch.deletescape.lawnchair.plah"] = "z82L1-LPaAg"
    allSupported["com.actionlauncher.playstore"] = "9WmJ0RUYqb8"
    allSupported["com.anddoes.launcher"] = "Gos9etdBa0A"
    allSupported["com.asus.launcher"] = "CB9fr_1UPe8"
    allSupported["com.mi.android.globallauncher"] = "00N-ecqDPsM"
    allSupported["com.mi.launcher"] = "QUR_XK1LtEo"
    allSupported["com.microsoft.launcher"] = "aR0_cbnfutA"
    allSupported["com.pixel.launcher.cool"] = "qivpvh69_mk"
    allSupported["com.s10launcher.galaxy.launcher"] = "Jy-KjnVGSPE"
    allSupported["com.so.launcher"] = "vlyCqcgOWhM"
    allSupported["com.teslacoilsw.launcher"] = "goFT7OQ6KX0"
    allSupported["ginlemon.flowerfree"] = "wM-RnudDG_4"
    allSupported["is.shortcut"] = "j0vLVmOGAgk"
    allSupported["launcher.pack.launcher"] = "TKQlP71KsNQ"
    allSupported["projekt.launcher"] = "R0B1SY1HEb4"

    // Package names here are known but not supported. Membership is tested with contains, which
    // scans the list on each lookup.
    allNotSupported = arrayListOf()
    allNotSupported.add("com.amber.launcher.ios.iphonex.apple.os11")
    allNotSupported.add("com.amber.launcher.ios12.iphonex.appletheme")
    allNotSupported.add("com.android.launcher3")
    allNotSupported.add("com.android.settings")
    allNotSupported.add("com.apusapps.launcher.pro")
    allNotSupported.add("com.aries.launcher")
    allNotSupported.add("com.bajarngisoft.ioslauncher")
    allNotSupported.add("com.bbk.launcher2")
    allNotSupported.add("com.bbk.scene.indoor")
    allNotSupported.add("com.best.ilauncher")
    allNotSupported.add("com.cyanogenmod.trebuchet")
    allNotSupported.add("com.dlto.atom.launcher")
    allNotSupported.add("com.gionee.amisystem")
    allNotSupported.add("com.google.android.setupwizard")
    allNotSupported.add("com.htc.launcher")
    allNotSupported.add("com.huawei.android.dsdscardmanager")
    allNotSupported.add("com.huawei.android.launcher")
    allNotSupported.add("com.ilauncher.ios.iphonex.apple.theme.free")
    allNotSupported.add("com.infinix.xlauncher")
    allNotSupported.add("com.ios.iphone.ios13.launcherios13")
    allNotSupported.add("com.ioslauncher.free2")
    allNotSupported.add("com.ioslauncher.launcherios")
    allNotSupported.add("com.ioslauncher.lite")
    allNotSupported.add("com.ioslauncher.newest")
    allNotSupported.add("com.ioslauncher.pro")
    allNotSupported.add("com.iphone.xs.launcher.ios12.theme")
    allNotSupported.add("com.iphone.xs.launcher.prime.ios12.theme")
    allNotSupported.add("com.jasonkung.launcher3")
    allNotSupported.add("com.ksmobile.launcher")
    allNotSupported.add("com.landroid.ios12.ios12us")
    allNotSupported.add("com.launcher.ios11.iphonex")
    allNotSupported.add("com.launcher.os.launcher")
    allNotSupported.add("com.launcherapps.ioslauncher")
    allNotSupported.add("com.lge.launcher3")
    allNotSupported.add("com.luutinhit.ioslauncher")
    allNotSupported.add("com.mac.os.launcher")
    allNotSupported.add("com.miui.home")
    allNotSupported.add("com.motorola.launcher3")
    allNotSupported.add("com.oppo.grandmother.launcher")
    allNotSupported.add("com.oppo.launcher")
    allNotSupported.add("com.osmino.launcher")
    allNotSupported.add("com.pink.promax.oslauncher")
    allNotSupported.add("com.pixiezapps.ioslauncher")
    allNotSupported.add("com.qiku.android.launcher3")
    allNotSupported.add("com.sec.android.app.easylauncher")
    allNotSupported.add("com.sec.android.app.launcher")
    allNotSupported.add("com.sonymobile.home")
    allNotSupported.add("com.steroid.launcher")
    allNotSupported.add("com.tblenovo.launcher")
    allNotSupported.add("com.tcl.android.launcher")
    allNotSupported.add("com.tct.simplelauncher")
    allNotSupported.add("com.themejunky.launcher.os12hd")
    allNotSupported.add("com.themestime.mac.ui.launcher")
    allNotSupported.add("com.thmobile.rollingapp")
    allNotSupported.add("com.thmobile.rollingapp.lite")
    allNotSupported.add("com.tortuga.launcher.ilauncher12")
    allNotSupported.add("com.transsion.XOSLauncher")
    allNotSupported.add("com.transsion.hilauncher")
    allNotSupported.add("com.tul.aviate")
    allNotSupported.add("com.webgenie.ioslauncher")
    allNotSupported.add("com.zidello.iphonexlauncher")
    allNotSupported.add("com.zte.mifavor.launcher")

    // Both lists are reset before the loading view appears, so nothing from an earlier run carries
    // into this one.
    allMissing = arrayListOf()
    installedLaunchers = arrayListOf()
    // The loading view is shown on the main thread before the launcher query, which may be slow,
    // begins.
    withContext(Dispatchers.Main) {
        showLauncherListLoading()
    }
    iconPack = IconPack(activity)
    // Replaces the empty list created above with the result of the launcher query.
    installedLaunchers = sharedClass.launchersList()
    // collect installed launchers that are on neither list
    if (installedLaunchers.isNotEmpty() && SharedClass.isConnected()) {
        // Example: with installed packages "com.teslacoilsw.launcher", "com.miui.home" and
        // "com.example.home", only "com.example.home" is added to allMissing. The first is a
        // supported key and the second is in the not-supported list. When offline or when nothing
        // is installed, allMissing stays empty.
        for (s in installedLaunchers) {
            if (!allSupported.containsKey(s) && !allNotSupported.contains(s)) allMissing.add(s)
        }
    }
    // adapterData and installedLaunchers now refer to the same list object, so later changes made
    // through either name show in both.
    adapterData = installedLaunchers
    // All view changes and dialogs below run on the main thread, as Android requires for touching
    // views.
    withContext(Dispatchers.Main) {
        // The empty check comes first, so a device with no launchers reports that case even though
        // both lookup tables are filled.
        if (installedLaunchers.isEmpty()) {
            // No launcher has been installed
            sharedClass.log("No launcher app has been installed")
            sharedClass.showMiDialogs(true, 3, "", "")
        } else if (allSupported.isNotEmpty() && allNotSupported.isNotEmpty()) {
            // The grid has two columns. Fixed size and disabled nested scrolling are set before
            // the adapter is attached, and the root view is made visible only after this setup.
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = GridLayoutManager(activity, 2)
            recyclerView.adapter = miAdapter
            binding.root.visibility = View.VISIBLE
            // Passes false and code 1 to showMiDialogs, unlike the error branches, which pass
            // true.
            sharedClass.showMiDialogs(false, 1, "", "")
        } else if (!SharedClass.isConnected()) {
            // user is offline
            sharedClass.log("user is offline with no data")
            sharedClass.showMiDialogs(true, 2, "", "")
        } else {
            // Final fallback: logs, shows a toast from string resources and closes the activity.
            sharedClass.log("Other error")
            sharedClass.toast(activity.getString(R.string.toast_3))
            activity.finish()
        }
    }
}
