package android.app.wallpaper;

/**
 * Stand-in for an Android 16 class that Robolectric 4.18.1's WallpaperManager shadow names: the
 * SDK 35 framework lacks it, and without it WallpaperManager cannot load under that host.
 */
public class WallpaperDescription {
}
