/*
 * Hosts the app's screens: on first creation it adds a MainFragment to the container under
 * CONSTANTS.TAG_Main_Fragment, and displayInterstitial shows its interstitial ad.
 */
package com.calnonex.wallpict.wallpaperpubghd;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends FragmentActivity {
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        interstitial = new InterstitialAd(this);
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // one here again would stack a second.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MainFragment(),
                    CONSTANTS.TAG_Main_Fragment).commit();
        }
    }

    public void displayInterstitial() {
        interstitial.show();
    }
}
