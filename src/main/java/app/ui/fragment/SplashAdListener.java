/*
 * Interstitial listener for the splash screen that either shows the splash ad or moves on. When
 * the ad fails, is dismissed, or proves unusable once loaded, it starts the activity's nextIntent
 * and finishes the splash. onError and onAdLoaded act only on events for the static
 * Passion_SplashActivity.interstitialAd. After showing the ad, it swaps in an inner listener that
 * handles dismissal and errors the same way.
 */
package app.ui.fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.welleza.gbstorysaver.gbtoolkit.Activity.Passion_SplashActivity;

public class SplashAdListener implements InterstitialAdListener {

    public final Passion_SplashActivity splashActivity;

    public SplashAdListener(Passion_SplashActivity activity) {
        splashActivity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal is not matched against interstitialAd, so any dismissed ad reported here leads
        // on to nextIntent.
        splashActivity.startActivity(splashActivity.nextIntent);
        splashActivity.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (ad == Passion_SplashActivity.interstitialAd) {
            System.out.println("Milo_interstrialInterstitial ad failed to load: " + adError.getErrorMessage());
            splashActivity.startActivity(splashActivity.nextIntent);
            splashActivity.finish();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad == Passion_SplashActivity.interstitialAd) {
            System.out.println("Milo_interstrialAd loaded. Click show to present!");
            // Even after a load callback, an ad that reports itself not loaded or invalidated is
            // skipped, and the splash moves on.
            if (!Passion_SplashActivity.interstitialAd.isAdLoaded() || Passion_SplashActivity.interstitialAd.isAdInvalidated()) {
                splashActivity.startActivity(splashActivity.nextIntent);
                splashActivity.finish();
                return;
            }
            Passion_SplashActivity.interstitialAd.show();
            // The listener is replaced right after show(), so later dismissal or error events go
            // to the inner listener below rather than to this one.
            Passion_SplashActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad2) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad2) {
                    splashActivity.startActivity(splashActivity.nextIntent);
                    splashActivity.finish();
                }

                @Override
                public void onError(Ad ad2, AdError adError) {
                    splashActivity.startActivity(splashActivity.nextIntent);
                    splashActivity.finish();
                }

                @Override
                public void onLoggingImpression(Ad ad2) {

                }

                @Override
                public void onAdClicked(Ad ad2) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad2) {

                }
            });

        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }


}
