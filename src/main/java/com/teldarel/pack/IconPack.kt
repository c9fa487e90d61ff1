/*
 * Parses an icon-pack appfilter definition once, at construction. It reads the app's own XML
 * resource named appfilter, or falls back to assets/appfilter.xml. Item tags fill componentNames
 * with component-string to drawable-name pairs, and iconback tags add bitmaps to mBackImages.
 * loadIconFromDrawable looks up a package's launch component in that map and loads the mapped
 * drawable, falling back to sharedClass.getAppIconBitmap. The init block must set pm before
 * initialize() runs, because initialize() uses it to obtain resources and sets up sharedClass,
 * which later calls rely on.
 */
package com.teldarel.pack

import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class IconPack(private val activity: Activity) {
    private lateinit var pm: PackageManager
    private lateinit var resources: Resources
    private lateinit var sharedClass: SharedClass
    /**
     * Stays null when neither source exists; parsing is then skipped and componentNames stays
     * empty.
     */
    private var xpp: XmlPullParser? = null

    /**
     * Keys are the raw component attribute strings; for a repeated component the first item wins.
     */
    val componentNames = HashMap<String, String>()
    /**
     * Filled in document order from iconback img attributes; names whose drawable is not found are
     * skipped.
     */
    private val mBackImages = ArrayList<Bitmap>()

    init {
        pm = activity.packageManager
        initialize()
    }

    private fun initialize() {
        sharedClass = SharedClass(activity)
        resources = pm.getResourcesForApplication(activity.packageName)

        // getIdentifier returns 0 when there is no such resource, hence the > 0 check.
        val appFilterId = resources.getIdentifier("appfilter", "xml", activity.packageName)
        var inputStream: InputStream? = null
        if (appFilterId > 0) {
            xpp = resources.getXml(appFilterId)
        } else {
            sharedClass.log("No appFilter in XML")
            try {
                // If the asset is missing, the IOException is logged and xpp stays null, so the
                // method returns at the next null check.
                inputStream = resources.assets.open("appfilter.xml")
                val factory = XmlPullParserFactory.newInstance()
                factory.isNamespaceAware = true
                val newXpp = factory.newPullParser()
                newXpp.setInput(inputStream, "utf-8")
                xpp = newXpp
            } catch (e: IOException) {
                sharedClass.log("No appFilter in ASSETS")
            }
        }

        val parser = xpp ?: return
        try {
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    when {
                        // Both tag names are handled alike; only attributes whose names start with
                        // "img", such as img1 or img2, are loaded.
                        parser.name == "iconback" || parser.name == "mi_icon_back_ic" -> {
                            // Load icon backs
                            for (i in 0 until parser.attributeCount) {
                                val attrName = parser.getAttributeName(i)
                                if (attrName.startsWith("img")) {
                                    loadBitmap(parser.getAttributeValue(i))?.let { mBackImages.add(it) }
                                }
                            }
                        }
                        parser.name == "item" -> {
                            // Load icon mapping
                            var componentName = ""
                            var drawableName = ""
                            for (i in 0 until parser.attributeCount) {
                                when (parser.getAttributeName(i)) {
                                    "component" -> componentName = parser.getAttributeValue(i)
                                    "drawable" -> drawableName = parser.getAttributeValue(i)
                                }
                            }
                            // Add to HashMap
                            if (!componentNames.containsKey(componentName)) {
                                componentNames[componentName] = drawableName
                            }
                        }
                    }
                }
                // Advances to the next parse event; the loop ends at END_DOCUMENT or when an
                // exception leaves it.
                eventType = parser.next()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            sharedClass.log("Cannot load icon pack")
        } catch (e: XmlPullParserException) {
            sharedClass.log("Cannot parse icon pack appfilter.xml")
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Whichever source was read is closed once parsing ends, on every path.
            (parser as? XmlResourceParser)?.close()
            // Non-null only on the asset path, so only the stream that was opened is closed.
            inputStream?.close()
        }
    }

    /**
     * Resolves the name among this app's drawables; 0 gives null, otherwise the drawable is
     * rendered to a Bitmap.
     */
    private fun loadBitmap(drawableName: String): Bitmap? {
        val id = resources.getIdentifier(drawableName, "drawable", activity.packageName)
        return if (id > 0) ContextCompat.getDrawable(activity, id)?.toBitmap() else null
    }

    /**
     * A new list is built on each call; its 18 entries keep this order, including the repeated
     * camera package and the two empty strings.
     */
    fun allNewIcons(): ArrayList<String> {
        val list = ArrayList<String>()
        list.add("com.musicplayer.blackplayerfree")
        list.add("com.google.android.apps.docs.editors.sheets")
        list.add("com.android.camera")
        list.add("mi_amazon_music_ic")
        list.add("mi_nova_prime_launcher_ic")
        list.add("com.android.settings")
        list.add("com.transsion.camera")
        list.add("com.samsung.android.messaging")
        list.add("com.samsung.android.contacts")
        list.add("com.oneplus.mms")
        list.add("com.samsung.android.calendar")
        list.add("com.android.dialer")
        list.add("com.android.stk")
        list.add("com.google.android.apps.youtube.music")
        list.add("com.google.android.calendar")
        list.add("com.android.camera")
        list.add("")
        list.add("")
        return list
    }


    /**
     * The lookup key is the launch activity's ComponentName.toString(), in the form
     * ComponentInfo{package/class}. For example, com.x with launcher com.x.Main becomes
     * ComponentInfo{com.x/com.x.Main}, which must equal an appfilter component string. A missing
     * launch intent, a missing mapping or a missing drawable all fall through to the app's own
     * icon.
     */
    fun loadIconFromDrawable(pkg: String): Bitmap?{
        val item = pm.getLaunchIntentForPackage(pkg)
        if (item != null) {
            val cn = item?.component.toString()
            if (componentNames.containsKey(cn)) {
                // containsKey was checked just above, and the map only ever receives non-null
                // strings.
                val iconResourceName = componentNames[cn]!!
                loadBitmap(iconResourceName)?.let {
                    return it
                }
            }
        }
        return sharedClass.getAppIconBitmap(pkg)
    }
}
