/*
 * Reads the appfilter XML of the current package into a map from app package to drawable name,
 * then compares it with the installed apps that have a launcher activity. loadIconPack is called
 * once from the constructor. It publishes icons for every mapped drawable, icons for installed
 * apps the map covers, up to ten mi_ic_ icons, and label-and-icon entries for installed apps the
 * map misses. It also sets MainActivity's alpha value to the covered share and holds
 * backNavigating true while it works.
 */
package com.lansato.interfaces;

import a0.f1_2;
import a0.x2_2;

import a8.r_2;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.j_2;
import com.lansato.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m8.n_2;

import org.xmlpull.v1.XmlPullParser;

import u8.f_2;

import utils.Utils;

public final class PreviewViewModel extends ViewModel {
    private final j_2 glide;
    private final PackageManager packageManager;

    public final f1_2 getMappedIcons() {
        return mappedIcons;
    }
    private final f1_2 mappedIcons;

    public final f1_2 getMatchedIcons() {
        return matchedIcons;
    }
    private final f1_2 matchedIcons;

    public final f1_2 getGeneratedIcons() {
        return generatedIcons;
    }
    private final f1_2 generatedIcons;

    public final f1_2 getAppEntries() {
        return appEntries;
    }
    private final f1_2 appEntries;

    /**
     * If appfilter is absent, only a log line is written and every holder keeps its empty initial
     * list. Any throwable, checked or not, is rethrown unchanged through sneakyThrow, and the
     * finally block resets backNavigating either way.
     */
    private final void loadIconPack(final Resources resources) {
        try {
            MainActivity.Companion.getBackNavigating().setValue(true);
            //noinspection SpellCheckingInspection
            final int fileFromXmlFolder = resources.getIdentifier("appfilter", "xml", MainActivity.Companion.getCurrentPackageName());
            // getIdentifier returns 0 when no such resource exists.
            if(fileFromXmlFolder > 0) {
                // Maps an app package to the pack's drawable name.
                final Map<String, String> tempIconPackDataList = new HashMap();
                final ArrayList<String> tempInstalledPackagesList = new ArrayList();
                final ArrayList<f1_2> tempMappedIcons = new ArrayList();
                final ArrayList<f1_2> tempMatchedIcons = new ArrayList();
                final ArrayList<f1_2> tempGeneratedIcons = new ArrayList();
                final ArrayList<PreviewIconEntry> tempAppEntries = new ArrayList();
                final XmlResourceParser xmlPullParser = resources.getXml(fileFromXmlFolder);
                n_2.f(xmlPullParser, "resources.getXml(fileFromXmlFolder)");
                //noinspection AlibabaUndefineMagicConstant
                for (int i = xmlPullParser.getEventType(); i != xmlPullParser.END_DOCUMENT; i = xmlPullParser.next()) {
                    final String name = xmlPullParser.getName();
                    if (n_2.b(name, "item")) {
                        String itemDrawableKey = "";
                        String iteItemComponentValue = "";
                        final int attributeCount = xmlPullParser.getAttributeCount();
                        for (int j = 0; j < attributeCount; j++) {
                            final String attributeName = xmlPullParser.getAttributeName(j);
                            if (n_2.b(attributeName, "drawable"))
                                itemDrawableKey = xmlPullParser.getAttributeValue(j);
                            else if (n_2.b(attributeName, "component")) {
                                // Package part of "ComponentInfo{package/activity}"
                                final String s = (String) f_2.R(xmlPullParser.getAttributeValue(j), new String[]{"/"}, false, 0, 6, null).get(0);
                                iteItemComponentValue = f_2.l(s, "ComponentInfo{", "", false, 4, null);
                            }
                        }
                        // An item is kept only when both attributes are set, and a drawable
                        // already used by an earlier item is skipped, so two items naming drawable
                        // x keep only the first. A later item for a package already in the map
                        // replaces its drawable.
                        if (itemDrawableKey.length() > 0 && iteItemComponentValue.length() > 0 && !tempIconPackDataList.containsValue(itemDrawableKey))
                            tempIconPackDataList.put(iteItemComponentValue, itemDrawableKey);
                    }
                }
                xmlPullParser.close();
                final Intent pkgIntent = new Intent("android.intent.action.MAIN");
                pkgIntent.addCategory("android.intent.category.LAUNCHER");
                // An app with several launcher activities is returned once per activity, so the
                // contains check stores each package only once.
                final List<ResolveInfo> packageInfoList = packageManager.queryIntentActivities(pkgIntent, 0);
                n_2.f(packageInfoList, "packageManager.queryIntentActivities(this, 0)");
                for (ResolveInfo installedApp : packageInfoList) {
                    final String pkg = installedApp.activityInfo.packageName;
                    n_2.f(pkg, "pkg");
                    if(pkg.length() > 0 && !tempInstalledPackagesList.contains(pkg)){
                        tempInstalledPackagesList.add(pkg);
                    }
                }
                // Built from the map's package keys; it is used below for membership tests and for
                // the size that bounds the mi_ic_ range.
                final List<String> onlyIconPackPackages = r_2.m0(tempIconPackDataList.keySet());
                for (Map.Entry<String, String> listEntry : tempIconPackDataList.entrySet()) {
                    // Runs over every pack entry, installed or not. A drawable name that resolves
                    // to 0 is logged and skipped, so mappedIcons can be shorter than the map.
                    final int resId = Utils.getResourceId(resources, (String) listEntry.getValue(), MainActivity.Companion.getCurrentPackageName());
                    if (resId > 0) {
                        final f1_2 iconState = Utils.loadImage(glide, resId);
                        tempMappedIcons.add(iconState);
                    } else {
                        Utils.log("Icon not found " + (String) listEntry.getValue());
                    }
                }
                // Each installed package goes to one of two lists: a matched icon from the pack's
                // drawable, or an entry built from the app's own label and icon.
                for (String pkg : tempInstalledPackagesList) {
                        if(onlyIconPackPackages.contains(pkg)){
                            final String drawable = tempIconPackDataList.get(pkg);
                            if (drawable != null) {
                                final f1_2 iconState = Utils.loadImage(glide, Utils.getResourceId(resources, drawable, MainActivity.Companion.getCurrentPackageName()));
                                tempMatchedIcons.add(iconState);
                            }
                        } else {
                            // getApplicationInfo throws NameNotFoundException if the package has
                            // gone since the query. The exception leaves through the catch and
                            // sneakyThrow, and the finally block still resets backNavigating.
                            final ApplicationInfo pkInf = packageManager.getApplicationInfo(pkg, 0);
                            n_2.f(pkInf, "getApplicationInfo(pkg, 0)");
                            final CharSequence packageLabel = packageManager.getApplicationLabel(pkInf);
                            n_2.f(packageLabel, "getApplicationLabel(pkInf)");
                            final Drawable packageIcon = packageManager.getApplicationIcon(pkInf);
                            n_2.f(packageIcon, "getApplicationIcon(pkInf)");
                            final Bitmap bitmapResult = androidx.core.graphics.drawable.DrawableKt.toBitmap$default(packageIcon, 0, 0, null, 7, null);
                            final f1_2 iconState = Utils.loadImage(glide, bitmapResult);
                            tempAppEntries.add(new PreviewIconEntry(packageLabel.toString(), iconState, pkg));
                        }
                }
                if(!onlyIconPackPackages.isEmpty()){
                    // Up to the last ten "mi_ic_" drawables
                    //noinspection SpellCheckingInspection,SpellCheckingInspection
                    for (int i = (onlyIconPackPackages.size() - 10 < 0) ? 0 : onlyIconPackPackages.size() - 10; i < onlyIconPackPackages.size(); ++i) {
                        final int miIcId = resources.getIdentifier("mi_ic_" + i, "drawable", MainActivity.Companion.getCurrentPackageName());
                        if(miIcId > 0) {
                            final f1_2 iconState = Utils.loadImage(glide, miIcId);
                            tempGeneratedIcons.add(iconState);
                        }
                    }
                }
                // Empty results are not published, so those holders keep the empty lists set in
                // the constructor.
                if(!tempIconPackDataList.isEmpty()){
                    iconPackData.setValue(tempIconPackDataList);
                }
                if(!tempInstalledPackagesList.isEmpty()){
                    installedPackages.setValue(tempInstalledPackagesList);
                }
                if(!tempMappedIcons.isEmpty()){
                    mappedIcons.setValue(tempMappedIcons);
                }
                if(!tempMatchedIcons.isEmpty()){
                    matchedIcons.setValue(tempMatchedIcons);
                }
                if(!tempGeneratedIcons.isEmpty()){
                    generatedIcons.setValue(tempGeneratedIcons);
                }
                if(!tempAppEntries.isEmpty()){
                    appEntries.setValue(tempAppEntries);
                }
                // Share of installed apps that have an icon in the pack
                MainActivity.Companion.getAlphaValue().setValue((float) ((ArrayList) matchedIcons.getValue()).size() / ((ArrayList) installedPackages.getValue()).size());
            }
            else Utils.log("Icon pack appfilter not found in xml folder");
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself; the throw here only lets the
            // compiler see that this path ends.
            throw sneakyThrow(thrown);
        } finally {
            // Cleared on every path, so a failed load leaves back navigation free.
            MainActivity.Companion.getBackNavigating().setValue(false);
        }
    }
    /**
     * Filled by loadIconPack and read back only to size the installed list for the alpha value.
     */
    private final f1_2 installedPackages;
    private final f1_2 iconPackData;

    /**
     * All six holders must exist before loadIconPack writes and reads them, so it is called last;
     * resources is only passed to it and is not stored.
     */
    public PreviewViewModel(final j_2 glide, final Resources resources, final PackageManager packageManager) {
        super();
        n_2.g(glide, "glide");
        n_2.g(resources, "resources");
        n_2.g(packageManager, "packageManager");
        this.glide = glide;
        this.packageManager = packageManager;
        iconPackData = x2_2.j(new HashMap<String, String>(), null, 2, null);
        installedPackages = x2_2.j(new ArrayList<String>(), null, 2, null);
        mappedIcons = x2_2.j(new ArrayList<f1_2>(), null, 2, null);
        matchedIcons = x2_2.j(new ArrayList<f1_2>(), null, 2, null);
        generatedIcons = x2_2.j(new ArrayList<f1_2>(), null, 2, null);
        appEntries = x2_2.j(new ArrayList<PreviewIconEntry>(), null, 2, null);
        loadIconPack(resources);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as it is, without
        // wrapping, and callers need no throws clause for checked types.
        throw (T) thrown;
    }

    /**
     * Describes one installed app that has no entry in the pack: its label, icon holder and
     * package. equals and hashCode use all three.
     */
    public static final class PreviewIconEntry {
        private final String name;
        private final f1_2 icon;
        private final String pkg;

        public PreviewIconEntry(final String name, final f1_2 icon, final String pkg) {
            n_2.g(name, "name");
            n_2.g(icon, "icon");
            n_2.g(pkg, "pkg");
            this.name = name;
            this.icon = icon;
            this.pkg = pkg;
        }

        public final f1_2 getIcon() {
            return icon;
        }

        public final String getName() {
            return name;
        }

        public final String getPkg() {
            return pkg;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreviewIconEntry)) {
                return false;
            }
            final PreviewIconEntry other = (PreviewIconEntry) o;
            return n_2.b(name, other.name) && n_2.b(icon, other.icon) && n_2.b(pkg, other.pkg);
        }

        @Override
        public int hashCode() {
            // Combines the three hashes with multiplier 31, as (name hash times 31 plus icon hash)
            // times 31 plus pkg hash.
            return (name.hashCode() * 31 + icon.hashCode()) * 31 + pkg.hashCode();
        }

        @Override
        public String toString() {
            return "PreviewCustomAdapter(name=" + name + ", icon=" + icon + ", pkg=" + pkg + ")";
        }
    }
}
