// Stand-in for the second ads SDK's NativeAd (not to be had here): it loads as LoadableAd says.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends LoadableAd {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(NativeAdListener adListener) {
        listener = adListener;
    }

    /**
     * The headline is built from the placement id; the real SDK returns the served ad's headline.
     */
    public String getAdHeadline() {
        return "Sponsored: " + placementId;
    }
}
