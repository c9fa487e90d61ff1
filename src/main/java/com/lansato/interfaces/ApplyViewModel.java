/*
 * Sorts a fixed list of eight launchers into two maps keyed by package: launcherIcons for those
 * installed as home-screen apps, and customLaunchers for the rest. Each entry pairs a display name
 * with an icon holder. The constructor fills the package and name lists, creates both map holders
 * and then calls loadLaunchers once. loadLaunchers sets MainActivity's backNavigating value to
 * true while it works and back to false when it is done.
 */
package com.lansato.interfaces;

import a0.f1_2;
import a0.x2_2;

import a8.r_2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.j_2;
import com.lansato.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m8.n_2;

import utils.Utils;

public final class ApplyViewModel extends ViewModel {
    private final PackageManager packageManager;
    private final j_2 glide;
    private final Resources resources;

    public final f1_2 getSelectedLabel() {
        return selectedLabel;
    }
    /**
     * Starts out holding the empty string; this class only exposes it and never writes it.
     */
    private final f1_2 selectedLabel = x2_2.j("", null, 2, null);

    public final f1_2 getLauncherIcons() {
        return launcherIcons;
    }
    private final f1_2 launcherIcons;

    public final ArrayList<String> getLauncherPackages() {
        return launcherPackages;
    }
    /**
     * Index i here matches index i in launcherNames, so both lists must keep the same length and
     * order; loadLaunchers reads launcherNames.get(i) for each package.
     */
    private ArrayList<String> launcherPackages;

    public final f1_2 getCustomLaunchers() {
        return customLaunchers;
    }
    private final f1_2 customLaunchers;

    private final void loadLaunchers() {
        MainActivity.Companion.getBackNavigating().setValue(true);
        final Map<String, ApplyIconEntry> tmpCustomLauncherList = new HashMap();
        final Map<String, ApplyIconEntry> tmpCustomLauncherIconList = new HashMap();
        for (int i = 0; i < launcherPackages.size(); i++) {
            // Icon resources are numbered from 1, so index 0, "org.adw.launcher", uses
            // apply_launchers_ic_1 and index 7 uses apply_launchers_ic_8.
            final int resId = Utils.getResourceId(resources, "apply_launchers_ic_" + (i + 1), MainActivity.Companion.getCurrentPackageName());
            final f1_2 iconState = Utils.loadImage(glide, resId);
            // Entries are keyed by package, so a repeated package would keep only its last name
            // and icon.
            tmpCustomLauncherList.put(launcherPackages.get(i), new ApplyIconEntry(launcherNames.get(i), iconState));
        }
        final Intent launcherIntent = new Intent("android.intent.action.MAIN");
        launcherIntent.addCategory("android.intent.category.HOME");
        // Resolves every activity that handles MAIN with the HOME category, which gives the
        // home-screen apps on the device.
        final List<ResolveInfo> launcherInfoList = packageManager.queryIntentActivities(launcherIntent,0);
        n_2.f(launcherInfoList, "packageManager.queryIntentActivities(this, 0)");
        // Installed launchers move from the custom list to the icon list
        for (ResolveInfo launcher : launcherInfoList) {
            final String pkg = launcher.activityInfo.packageName;
            n_2.f(pkg, "pkg");
            // Empty package names and packages outside the fixed list are ignored. A launcher with
            // several HOME activities comes up more than once, but after the first pass its key is
            // gone from the custom map, so it is moved only once and each package ends up in
            // exactly one map.
            if(pkg.length() > 0 && tmpCustomLauncherList.containsKey(pkg)){
                tmpCustomLauncherIconList.put(pkg, (ApplyIconEntry) a8.i0_2.f(tmpCustomLauncherList, pkg));
                tmpCustomLauncherList.remove(pkg);
            }
        }
        // Empty maps are not published, so a holder keeps its earlier map; if all eight launchers
        // are installed, customLaunchers stays the empty HashMap from the constructor.
        if(!tmpCustomLauncherList.isEmpty()){
            customLaunchers.setValue(tmpCustomLauncherList);
        }
        if(!tmpCustomLauncherIconList.isEmpty()){
            launcherIcons.setValue(tmpCustomLauncherIconList);
        }
        MainActivity.Companion.getBackNavigating().setValue(false);
    }
    private final ArrayList<String> launcherNames;

    /**
     * Both lists and both holders must exist before loadLaunchers reads and writes them, so it is
     * called last.
     */
    public ApplyViewModel(final PackageManager packageManager, final j_2 glide, final Resources resources) {
        n_2.g(packageManager, "packageManager");
        n_2.g(glide, "glide");
        n_2.g(resources, "resources");
        super();
        this.packageManager = packageManager;
        this.glide = glide;
        this.resources = resources;
        customLaunchers = x2_2.j(new HashMap<String, ApplyIconEntry>(), null, 2, null);
        launcherIcons = x2_2.j(new HashMap<String, ApplyIconEntry>(), null, 2, null);
        launcherPackages = r_2.e("org.adw.launcher", "ch.deletescape.lawnchair.plah", "com.microsoft.launcher", "com.teslacoilsw.launcher", "com.mi.android.globallauncher", "ginlemon.flowerfree", "com.actionlauncher.playstore", "com.anddoes.launcher");
        launcherNames = r_2.e("ADW Launcher 2", "Lawnchair 2", "Microsoft Launcher", "Nova Launcher", "POCO Launcher 2.0", "Smart Launcher 5", "Action Launcher", "Apex Launcher");
        loadLaunchers();
    }

    /**
     * Pairs a launcher's display name with its icon holder; equals and hashCode compare both
     * values.
     */
    public static final class ApplyIconEntry {
        private final String name;
        private final f1_2 icon;

        public ApplyIconEntry(final String _name, final f1_2 _iconState) {
            n_2.g(_name, "_name");
            name = _name;
            icon = _iconState;
        }

        public final f1_2 getIcon() {
            return icon;
        }

        public final String getName() {
            return name;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ApplyIconEntry)) {
                return false;
            }
            final ApplyIconEntry other = (ApplyIconEntry) o;
            return n_2.b(name, other.name) && n_2.b(icon, other.icon);
        }

        @Override
        public int hashCode() {
            // A null icon adds 0, so the hash is then 31 times the name's hash.
            return name.hashCode() * 31 + (icon == null ? 0 : icon.hashCode());
        }

        @Override
        public String toString() {
            return "ApplyCustomAdaptor(_name=" + name + ", _iconState=" + icon + ")";
        }
    }
}
