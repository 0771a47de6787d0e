// Stand-in for Google's ads SDK, which no registry serves: it reaches no ad network and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /**
     * Never shows an ad, unlike the SDK once one is loaded.
     */
    public void show() {
    }
}
