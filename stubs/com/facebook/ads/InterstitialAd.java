// Stand-in for the second ads SDK's InterstitialAd (not to be had here): show reports displayed, then
// dismissed, after the current main-looper task, and leaves the ad unloaded.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    public boolean show() {
        if (!loaded || invalidated) return false;
        loaded = false;
        main.post(() -> {
            InterstitialAdListener shown = (InterstitialAdListener) listener;
            shown.onInterstitialDisplayed(this);
            shown.onLoggingImpression(this);
            shown.onInterstitialDismissed(this);
        });
        return true;
    }
}
