// Stand-in for what the second ads SDK's ads share (not to be had here): no network. loadAd reports loaded,
// or an error for an empty placement id, to the listener after the current main-looper task; destroy
// invalidates the ad, which then reports nothing.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class LoadableAd implements Ad {
    final Handler main = new Handler(Looper.getMainLooper());
    final String placementId;
    AdListener listener;
    boolean loaded;
    boolean invalidated;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        main.post(() -> {
            if (invalidated) return;
            if (placementId.isEmpty()) {
                listener.onError(this, new AdError("No fill: the placement id is empty"));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public void destroy() {
        invalidated = true;
        loaded = false;
    }
}
