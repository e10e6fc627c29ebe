// Stand-in for com.google.android.gms:play-services-ads-lite (not served): ad lifecycle callbacks, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
