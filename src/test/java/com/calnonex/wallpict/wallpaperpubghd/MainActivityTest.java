/*
 * Checks that the activity opens on MainFragment and that the rate button starts a store-page
 * intent, first merely recorded, then with Robolectric resolving it.
 */
package com.calnonex.wallpict.wallpaperpubghd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnMenuAndRateUsOpensTheStorePage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(CONSTANTS.TAG_Main_Fragment)
                instanceof MainFragment);

        activity.findViewById(R.id.btn_rate).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.calnonex.wallpict.wallpaperpubghd", intent.getDataString());

        // With checkActivities on, starting an intent that no installed activity resolves, such as
        // this market URI, throws ActivityNotFoundException, so this click passes only if the
        // button copes with that.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btn_rate).performClick();
    }
}
