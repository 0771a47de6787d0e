/*
 * Shared fragment tags, the confirmation text and the ordered list of drawable ids that the
 * wallpaper browser cycles through.
 */
package com.calnonex.wallpict.wallpaperpubghd;

public final class CONSTANTS {
    public static final String TAG_Main_Fragment = "frag_main";
    public static final String TAG_More_apps_Fragment = "frag_more_apps";
    public static final String TAG_Wallpaper_Fragment = "frag_wallpaper";
    public static final String TEXT_WALLPAPER_SET ="Wallpaper set!";
    public static final String FORESLASH = "/";
    public static final String ANDROID_RESOURCE="android.resource://";
    /**
     * Order matters: index 0 is shown first, and the controller's index 3 check refers to the
     * fourth entry here.
     */
    public static final Integer[] wallpapers = new Integer[]{
            R.drawable._2,
            R.drawable._3,
            R.drawable._4,
            R.drawable._5,
            R.drawable._6,
            R.drawable._7
    };
}
