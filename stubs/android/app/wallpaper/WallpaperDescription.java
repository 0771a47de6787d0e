// Stand-in for an Android 16 class that Robolectric's WallpaperManager shadow names and SDK 35 lacks.
package android.app.wallpaper;

public class WallpaperDescription {
}
