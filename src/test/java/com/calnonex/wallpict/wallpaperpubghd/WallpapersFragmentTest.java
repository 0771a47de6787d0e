/*
 * Opens the wallpaper screen from the menu before each test, drives the previous, next and OK
 * buttons, and judges each shown image by one pixel against COLOURS, whose index order is the
 * browsing order. It checks wrap-around at both ends, back returning to the menu, and OK setting a
 * display-sized system wallpaper.
 */
package com.calnonex.wallpict.wallpaperpubghd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpapersFragmentTest {
    private static final int[] COLOURS = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};
    private MainActivity activity;

    @Before
    public void openWallpapersFromMenu() {
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btn_wall).performClick();
        // Runs the fragment transaction queued by the click, so the wallpaper views exist before
        // any test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int clickAndShownColour(int button) {
        activity.findViewById(button).performClick();
        // The image's background must be a BitmapDrawable or the cast throws; only its top-left
        // pixel is compared.
        return ((BitmapDrawable) activity.findViewById(R.id.img_wallpaper).getBackground()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void browsingWrapsAroundBothWaysAndBackReturnsToMenu() {
        // Browsing starts at index 0: previous wraps to 5, then next wraps 5 to 0, then 0 to 1.
        assertEquals(COLOURS[5], clickAndShownColour(R.id.btn_previous));
        assertEquals(COLOURS[0], clickAndShownColour(R.id.btn_next));
        assertEquals(COLOURS[1], clickAndShownColour(R.id.btn_next));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.btn_wall));
    }

    @Test
    public void okSetsTheShownWallpaperScaledToTheScreen() {
        clickAndShownColour(R.id.btn_next);
        assertEquals(COLOURS[2], clickAndShownColour(R.id.btn_next));
        activity.findViewById(R.id.btn_OK).performClick();
        assertEquals(CONSTANTS.TEXT_WALLPAPER_SET, ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        // Advances the main looper by 200 ms, so tasks posted with up to that delay run before the
        // wallpaper is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        assertEquals(screen.widthPixels, wallpaper.getWidth());
        assertEquals(screen.heightPixels, wallpaper.getHeight());
        assertEquals(COLOURS[2], wallpaper.getPixel(0, 0));
    }
}
