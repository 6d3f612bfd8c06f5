/*
 * onCreate stores a fresh AdConfig in a static field and the intent for Passion_FirstActivity in
 * nextIntent, then attaches a RemoteConfigCallback, holding this activity and the j instance, to
 * the result of remoteConfig.a(). continueStartup then reads the stored values and either loads
 * the FB splash interstitial with a SplashAdListener given this activity, or opens the home screen
 * at once.
 */
package com.welleza.gbstorysaver.gbtoolkit.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.welleza.gbstorysaver.gbtoolkit.Passion_FirstActivity;
import com.welleza.gbstorysaver.gbtoolkit.R;

import app.ui.fragment.AdConfig;
import app.ui.fragment.RemoteConfigCallback;
import app.ui.fragment.SplashAdListener;
import d.f.d.t.j;

/**
 * Splash screen: fetches the remote config, whose callback stores its values and calls
 * continueStartup, which shows the splash interstitial or opens the home screen.
 */
public class Passion_SplashActivity extends AppCompatActivity {

    /**
     * Static, so the AdConfig and the interstitial stay reachable after this activity finishes.
     */
    public static AdConfig preferences;
    public static InterstitialAd interstitialAd;
    public Intent nextIntent;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        preferences = new AdConfig(this);
        nextIntent = new Intent(this, Passion_FirstActivity.class);

        j remoteConfig = j.b();
        remoteConfig.a().addOnCompleteListener(new RemoteConfigCallback(this, remoteConfig));
    }

    public void continueStartup() {
        // The network check ignores case, so "FB" also counts, but SUBSCRIBED must be exactly
        // "FALSE": an unset value reads as "" and skips the ad.
        if (preferences.getValue("interstitialsplash").equalsIgnoreCase("fb")
                && preferences.getValue("SUBSCRIBED").equals("FALSE")) {
            interstitialAd = new InterstitialAd(this, preferences.getValue("interstitialsplashid"));
            interstitialAd.setAdListener(new SplashAdListener(this));
            interstitialAd.loadAd();
            return;
        }
        startActivity(nextIntent);
        // finish removes the splash from the back stack, so Back on the home screen does not
        // return here.
        finish();
    }
}
