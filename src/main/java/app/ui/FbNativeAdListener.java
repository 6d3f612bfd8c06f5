/*
 * Listens for the FB native ad held by Passion_FirstActivity. On load it fills native_ad_container
 * with a TextView of the headline, and on error it hides the container; clicks and impressions do
 * nothing.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.welleza.gbstorysaver.gbtoolkit.Passion_FirstActivity;
import com.welleza.gbstorysaver.gbtoolkit.R;

// Shows the home screen's FB native ad in its container once loaded, and hides the container on an error.
public class FbNativeAdListener implements NativeAdListener {
    public final Passion_FirstActivity activity;

    public FbNativeAdListener(Passion_FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad currently held in activity.fbNativeAd is shown; a callback for any other ad
        // instance is dropped.
        if (ad != activity.fbNativeAd) {
            return;
        }
        // The container is looked up on each load and kept in nativeAdLayout; removeAllViews below
        // keeps a single headline when loads repeat.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        TextView adView = new TextView(activity);
        adView.setText(activity.fbNativeAd.getAdHeadline());
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
