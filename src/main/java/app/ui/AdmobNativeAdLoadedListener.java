/*
 * When a is called with a k, stores it on the home screen as admobNativeAd and shows its headline
 * as a plain TextView inside nativeAdPlaceholder.
 */
package app.ui;

import android.widget.TextView;

import com.welleza.gbstorysaver.gbtoolkit.Passion_FirstActivity;

import d.f.b.a.a.x.k;

// Keeps the loaded native ad in the home screen and shows it in its placeholder.
public class AdmobNativeAdLoadedListener implements k.b {
    public final Passion_FirstActivity activity;

    public AdmobNativeAdLoadedListener(Passion_FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k ad) {
        activity.admobNativeAd = ad;
        TextView adView = new TextView(activity);
        adView.setText(ad.headline);
        // Earlier children are removed first, so a second call replaces the shown headline instead
        // of stacking another one.
        activity.nativeAdPlaceholder.removeAllViews();
        activity.nativeAdPlaceholder.addView(adView);
    }
}
