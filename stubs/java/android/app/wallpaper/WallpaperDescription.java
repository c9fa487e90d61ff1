// Stand-in for an API 36 framework class that Robolectric's ShadowWallpaperManager names; android-all 35 lacks it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
