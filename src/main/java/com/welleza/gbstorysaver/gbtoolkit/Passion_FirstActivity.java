/*
 * Runs the app's start screen. It tints the system bars, reads the ad settings from AdConfig and
 * sets up interstitial and native ads for the configured network, which is "admob" or "fb". Its
 * buttons open the status and home screens, the privacy policy page or a share sheet. The status
 * and home buttons, and the back button, pass through one gate: shouldShowInterstitial decides
 * whether an interstitial shows, and if one shows, the move to the next screen waits for that ad's
 * close callback, which also reloads the ad. The config, the interstitials and the call counter
 * are static, so every instance of this screen shares them, and onCreate must run before the
 * static helpers are used.
 */
package com.welleza.gbstorysaver.gbtoolkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.welleza.gbstorysaver.gbtoolkit.WhatsStatusSaver.Passion_Main1Activity;
import com.welleza.gbstorysaver.gbtoolkit.WhatsTool.Passion_HomeActivity;

import app.ui.AdmobNativeAdListener;
import app.ui.AdmobNativeAdLoadedListener;
import app.ui.FbNativeAdListener;
import app.ui.common.util.PermissionUtils;
import app.ui.fragment.AdConfig;
import d.f.b.a.a.c_2;
import d.f.b.a.a.e_2;
import d.f.b.a.a.f_2;
import d.f.b.a.a.n;
import d.f.b.a.a.u;
import d.f.b.a.a.x.d_2;
import d.f.b.a.a.x.k;
import d.f.b.a.e.a.fb;
import d.f.b.a.e.a.go2;
import d.f.b.a.e.a.jm2;
import d.f.b.a.e.a.jo2;
import d.f.b.a.e.a.ll2;
import d.f.b.a.e.a.s5;
import d.f.b.a.e.a.sk2;
import d.f.b.a.e.a.ul2;
import d.f.b.a.e.a.y2;
import d.f.b.a.e.a.yk2;
import d.f.b.a.e.a.yl2;

public class Passion_FirstActivity extends AppCompatActivity {

    /**
     * Built in onCreate only when the banner or the interstitial network is "admob".
     * loadAdMobInterstitial passes it on every load, so it must exist before the first load.
     */
    public static f_2 adRequest;
    public static Context appContext = null;
    public static InterstitialAd fbInterstitialAd = null;
    public static n admobInterstitial;
    /**
     * Static so that the static helpers shouldShowInterstitial and loadAdMobInterstitial can read
     * it. It is null until onCreate has run.
     */
    public static AdConfig adConfig;
    /**
     * Starts at 1 and only grows. It is static, so the count of gated actions carries on across
     * instances of this screen within one process.
     */
    public static int interstitialCounter = 1;
    public LinearLayout nativeAdLayout;
    /**
     * Stays null when building the loader fails in loadNativeAds.
     */
    public e_2 adLoader;
    public LinearLayout bannerLayout;
    public FrameLayout nativeAdPlaceholder;
    public k admobNativeAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        Drawable background = getResources().getDrawable(R.drawable.statusbar_gradient);
        // Lets the window draw the system bar backgrounds; without it the status and navigation bar
        // colours set below are not applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        window.setBackgroundDrawable(background);

        setContentView(R.layout.activity_first);

        // Audience Network is initialised before loadNativeAds and loadFbInterstitial below create
        // any of its ad objects.
        AudienceNetworkAds.initialize(this);

        appContext = getApplicationContext();
        // appContext and adConfig must be set before any of the ad setup below, since
        // loadNativeAds and the interstitial helpers read both.
        adConfig = new AdConfig(appContext);

        // The id is passed on only when its config value is non-empty.
        if (!adConfig.getValue("app_id_ad_unit_id").equals(""))
            c.s.a.H(this, adConfig.getValue("app_id_ad_unit_id"));

        LinearLayout bannerContainer = findViewById(R.id.banner_container);

        // The request object is shared by every later AdMob interstitial load, so it is built
        // before the interstitial block at the next branch calls loadAdMobInterstitial.
        if ((adConfig.getValue("banner").equalsIgnoreCase("admob")) || adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {

            f_2.a builder = new f_2.a();
            adRequest = new f_2(builder);
        }

        loadNativeAds();

        if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
            admobInterstitial = new n(this);
            admobInterstitial.d(adConfig.getValue("interstitialmainr"));
            // This first callback's q() only requests a new ad. The click and back handlers later
            // replace it with callbacks that also navigate.
            admobInterstitial.c(new c_2() {
                @Override
                public void q() {
                    loadAdMobInterstitial();
                }
            });

            // Starts the first load. loadAdMobInterstitial skips it unless SUBSCRIBED is exactly
            // FALSE.
            loadAdMobInterstitial();
        }

        findViewById(R.id.btnStatus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Night mode (default off) and the saved settings are reapplied on every click,
                // before the permission check.
                int nightMode = PreferenceManager.getDefaultSharedPreferences(Passion_FirstActivity.this)
                        .getInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO);
                AppCompatDelegate.setDefaultNightMode(nightMode);
                PermissionUtils.applySettings(Passion_FirstActivity.this, c.s.a.D(Passion_FirstActivity.this));
                // While the permissions are still needed, the click only makes the request, and no
                // screen opens on that tap.
                if (PermissionUtils.shouldRequestPermissions(Passion_FirstActivity.this, Passion_FirstActivity.this.permissions)) {
                    ActivityCompat.requestPermissions(Passion_FirstActivity.this, PermissionUtils.requiredPermissions, 21);
                } else {

                    final Intent intent = new Intent(Passion_FirstActivity.this, Passion_Main1Activity.class);

                    if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
                        try {
                            // shouldShowInterstitial is evaluated first, so the counter advances
                            // on every click in this branch, even when admobInterstitial.a() then
                            // fails and the screen opens without an ad.
                            if (shouldShowInterstitial() && admobInterstitial.a()) {

                                admobInterstitial.f();
                                // The callback is set after showing the ad, so the new screen
                                // opens only when q() runs, after a fresh load has been requested.
                                admobInterstitial.c(new c_2() {
                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void q() {
                                        loadAdMobInterstitial();
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void t(int i) {

                                    }

                                    @Override
                                    public void z() {

                                    }
                                });
                                return;
                            }

                            startActivity(intent);
                            return;
                        } catch (Exception e) {

                            // Any exception, such as NumberFormatException from a non-numeric
                            // ADMOB_INTERSTITIAL_FREQUENCY, is printed. Control then leaves the
                            // handler without starting the intent.
                            e.printStackTrace();
                        }
                    } else {
                        // Any network other than "admob" or "fb" opens the screen directly with no
                        // ad.
                        if (!adConfig.getValue("interstitial").equalsIgnoreCase("fb")) {
                            startActivity(intent);
                            return;
                        }
                        // When the Audience Network ad is not loaded or has been invalidated, the
                        // screen opens at once and shouldShowInterstitial is not called, so the
                        // counter does not advance.
                        if (fbInterstitialAd.isAdLoaded() && !fbInterstitialAd.isAdInvalidated()) {

                            if (shouldShowInterstitial()) {
                                fbInterstitialAd.show();
                                // Replaces the listener set in loadFbInterstitial. On dismissal it
                                // reloads the ad and then starts the intent.
                                fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                                    @Override
                                    public void onError(Ad ad, AdError adError) {

                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {

                                        if (ad == fbInterstitialAd) {
                                            System.out.println("Sam_interstrialAd loaded. Click show to present!");
                                        }
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                        fbInterstitialAd.loadAd();
                                        startActivity(intent);
                                    }
                                });

                            } else {
                                startActivity(intent);
                            }
                            return;
                        }
                        startActivity(intent);
                    }

                }
            }
        });

        // Opens the home screen through the same ad gate as btnStatus, but without the night-mode,
        // settings or permission steps.
        findViewById(R.id.btnFonts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Passion_FirstActivity.this, Passion_HomeActivity.class);
                if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        if (shouldShowInterstitial()) {

                            // The gate has already advanced the counter here. If it passes but no
                            // ad is ready, that slot is spent and the screen opens without an ad.
                            if (admobInterstitial.a()) {
                                admobInterstitial.f();
                                admobInterstitial.c(new c_2() {
                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void q() {
                                        loadAdMobInterstitial();
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void t(int i) {

                                    }

                                    @Override
                                    public void z() {

                                    }
                                });
                            } else {

                                Passion_FirstActivity.this.startActivity(intent);
                            }
                            return;
                        }

                        Passion_FirstActivity.this.startActivity(intent);
                        return;

                    } catch (Exception e) {

                        // Unlike btnStatus, the catch returns explicitly. Either way, no screen
                        // opens after an exception.
                        e.printStackTrace();
                        return;
                    }
                } else {
                    if (!adConfig.getValue("interstitial").equalsIgnoreCase("fb")) {
                        Passion_FirstActivity.this.startActivity(intent);
                        return;
                    }
                    if (fbInterstitialAd.isAdLoaded() && !fbInterstitialAd.isAdInvalidated()) {

                        if (shouldShowInterstitial()) {
                            fbInterstitialAd.show();
                            fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                    if (ad == fbInterstitialAd) {
                                        System.out.println("Sam_interstrialAd loaded. Click show to present!");
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    fbInterstitialAd.loadAd();
                                    startActivity(intent);
                                }
                            });

                        } else {
                            Passion_FirstActivity.this.startActivity(intent);
                        }

                        return;
                    }
                    Passion_FirstActivity.this.startActivity(intent);
                }
            }
        });

        findViewById(R.id.btnPrivacyPolicy).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the privacy policy address from the string resource with whatever app
                // handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacypolicy)));
                startActivity(intent);
            }
        });

        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Builds a plain-text ACTION_SEND intent so the user can pick any app to share the
                // download message.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Download this app \n\n"
                                + "https://play.google.com/store/apps/details?id=gblatestversion.gbstatussaver.newversion.gbwhatsapp.whatsgbversion \n");
                startActivity(sendIntent);
            }
        });

        // Opens the same home screen as btnFonts, but skips the interstitial gate and does not
        // advance the counter.
        findViewById(R.id.linearStatusSaver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Passion_FirstActivity.this, Passion_HomeActivity.class);
                startActivity(i);
            }
        });

        try {
            if (adConfig.getValue("banner").equalsIgnoreCase("fb")) {
            }
            // The Audience Network interstitial is created only here. The "fb" branches of the
            // click and back handlers dereference fbInterstitialAd, so they rely on this having
            // run.
            if (adConfig.getValue("interstitial").equalsIgnoreCase("fb")) {
                loadFbInterstitial();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Allows an interstitial on every N-th call, N taken from the config (3 when unset).
    public static boolean shouldShowInterstitial() {
        // A subscribed user gets no interstitial, and the counter is left unchanged.
        if (adConfig.getValue("SUBSCRIBED").equals("TRUE")) {
            return false;
        }
        // With no frequency set, the counter is tested against 3. Starting at 1, calls return
        // false (1), false (2), true (3), false (4), false (5), true (6), and so on.
        if (adConfig.getValue("ADMOB_INTERSTITIAL_FREQUENCY").equals("")) {
            boolean show = (interstitialCounter % 3 == 0);
            interstitialCounter++;
            return show;
        }
        // The frequency is parsed on each call. For a frequency of 2 the calls give false (1),
        // true (2), false (3), true (4). A zero or negative frequency returns false every time,
        // but the counter still advances.
        if (Integer.parseInt(adConfig.getValue("ADMOB_INTERSTITIAL_FREQUENCY")) > 0 && interstitialCounter % Integer.parseInt(adConfig.getValue("ADMOB_INTERSTITIAL_FREQUENCY")) == 0) {
            interstitialCounter++;

            return true;
        }
        interstitialCounter++;

        return false;

    }

    public static void loadAdMobInterstitial() {
        // Needs admobInterstitial and adRequest from onCreate. A load is requested only when
        // SUBSCRIBED is exactly FALSE, so any other value, including TRUE, skips it.
        if (adConfig.getValue("SUBSCRIBED").equals("FALSE")) {
            admobInterstitial.b(adRequest);
        }
    }

    public void openExitScreen() {
        // finish is not called, so this screen stays beneath the exit screen.
        startActivity(new Intent(this, Passion_ExitActivity.class));
    }

    public final void loadFbInterstitial() {
        // fbInterstitialAd is static. An instance left by an earlier screen is destroyed and
        // dropped before a new one is created.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
            fbInterstitialAd = null;
        }
        // Uses the same config key, interstitialmainr, that onCreate gives the AdMob interstitial
        // as its unit id.
        fbInterstitialAd = new InterstitialAd(this, adConfig.getValue("interstitialmainr"));

        // This default listener only logs, and on dismissal reloads so that an ad is ready next
        // time. The click and back handlers replace it when they show the ad.
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                if (ad == fbInterstitialAd) {
                    System.out.println("Sam_interstrialInterstitial ad failed to load: " + adError.getErrorMessage());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (ad == fbInterstitialAd)
                    System.out.println("Sam_interstrialAd loaded. Click show to present!");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                System.out.println("Sam_interstrial_onLoggingImpression");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                fbInterstitialAd.loadAd();
            }
        });
        // As with AdMob, the load happens only when SUBSCRIBED is exactly FALSE.
        if (adConfig.getValue("SUBSCRIBED").equals("FALSE")) {
            fbInterstitialAd.loadAd();
        }
    }

    public final void loadNativeAds() {
        // Nothing is set up unless native_ads_enabled is "yes" in any letter case. The network is
        // then chosen by the "native" value, with the same nativeid key for both networks.
        if (adConfig.getValue("native_ads_enabled").equalsIgnoreCase("yes")) {
            if (adConfig.getValue("native").equalsIgnoreCase("admob")) {
                nativeAdPlaceholder = findViewById(R.id.fl_adplaceholderr);
                Context context = appContext;
                String adUnitId = adConfig.getValue("nativeid");
                // Throws if appContext is null, which is why onCreate sets appContext before
                // calling this method.
                Preconditions.checkNotNull(context, "context cannot be null");
                ll2 clientFactory = yl2.j.b;
                fb adapterCreator = new fb();
                jm2 loaderBuilder = (jm2) new ul2(clientFactory, context, adUnitId, adapterCreator).b(context, false);
                AdmobNativeAdLoadedListener loadedListener = new AdmobNativeAdLoadedListener(this);
                // Each registration step on the builder catches RemoteException, logs it and
                // carries on. A failed step leaves that part unset, but the loader is still built.
                try {
                    loaderBuilder.g6(new s5(loadedListener));
                } catch (RemoteException e2) {
                    d.f.b.a.b.k.f_2.R1("Failed to add google native ad listener", e2);
                }

                d_2.a optionsBuilder = new d_2.a();
                u.a videoOptionsBuilder = new u.a();
                videoOptionsBuilder.a = true;
                optionsBuilder.e = videoOptionsBuilder.a();
                d_2 nativeAdOptions = optionsBuilder.a();
                try {
                    loaderBuilder.U1(new y2(nativeAdOptions));
                } catch (RemoteException e2) {
                    d.f.b.a.b.k.f_2.R1("Failed to specify native ad options", e2);
                }

                AdmobNativeAdListener adListener = new AdmobNativeAdListener(this);
                try {
                    loaderBuilder.P5(new sk2(adListener));
                } catch (RemoteException e2) {
                    d.f.b.a.b.k.f_2.R1("Failed to set AdListener.", e2);
                }
                e_2 builtLoader;
                try {
                    // If building throws RemoteException, the failure is logged and adLoader is
                    // stored as null.
                    builtLoader = new e_2(context, loaderBuilder.F1());
                } catch (RemoteException e2) {
                    d.f.b.a.b.k.f_2.K1("Failed to build AdLoader.", e2);
                    builtLoader = null;
                }
                this.adLoader = builtLoader;
                // A load is requested from the built loader only when SUBSCRIBED is exactly FALSE.
                if (adConfig.getValue("SUBSCRIBED").equals("FALSE")) {
                    jo2 requestBuilder = new jo2();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    e_2 loader = this.adLoader;
                    go2 request = new go2(requestBuilder);
                    try {
                        loader.b.v1(yk2.a(loader.a, request));
                    } catch (RemoteException e2) {

                        d.f.b.a.b.k.f_2.K1("Failed to load ad.", e2);
                    }
                }
            }
            // This is a separate if, not an else. Only one branch can match, since "native" holds
            // one value.
            if (adConfig.getValue("native").equalsIgnoreCase("fb")) {
                // The ad is kept in a field so that onDestroy can destroy it. Its loaded and error
                // events go to FbNativeAdListener, which receives this activity.
                fbNativeAd = new NativeAd(appContext, adConfig.getValue("nativeid"));
                fbNativeAd.setAdListener(new FbNativeAdListener(this));
                if (adConfig.getValue("SUBSCRIBED").equals("FALSE")) {
                    fbNativeAd.loadAd();
                }
            }
        }
    }

    public String[] permissions;
    public NativeAd fbNativeAd;

    public Passion_FirstActivity() {
        // The storage permissions that the btnStatus handler checks before opening the status
        // screen.
        this.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    @Override
    public void onBackPressed() {
        if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
            try {
                // As in the click handlers, the counter advances whenever this branch is reached,
                // even when no ad is ready.
                if (shouldShowInterstitial() && admobInterstitial.a()) {
                    admobInterstitial.f();
                    admobInterstitial.c(new c_2() {
                        @Override
                        public void A() {

                        }

                        @Override
                        public void B() {

                        }

                        @Override
                        public void q() {
                            loadAdMobInterstitial();
                            openExitScreen();
                        }

                        @Override
                        public void t(int i) {

                        }

                        @Override
                        public void z() {

                        }
                    });
                    return;
                }
                openExitScreen();
                return;
            } catch (Exception e) {
                // After an exception, the trace is printed and the exit screen is not opened.
                e.printStackTrace();
                return;
            }
        } else if (!adConfig.getValue("interstitial").equalsIgnoreCase("fb")) {
            openExitScreen();
            return;
        } else if (fbInterstitialAd.isAdLoaded() && !fbInterstitialAd.isAdInvalidated()) {
            if (shouldShowInterstitial()) {
                fbInterstitialAd.show();
                fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        if (ad == fbInterstitialAd) {
                            System.out.println("Sam_interstrialAd loaded. Click show to present!");
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    // Reloads the ad before leaving, so the shared instance has a fresh ad after
                    // this screen moves on.
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        fbInterstitialAd.loadAd();
                        openExitScreen();
                    }
                });
                return;
            }
            openExitScreen();
            return;
        } else {
            openExitScreen();
            return;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the shared FB interstitial and nulls it, so a later loadFbInterstitial starts
        // from nothing; the shared AdMob interstitial and this screen's FB native ad go with it.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
            fbInterstitialAd = null;
        }
        admobInterstitial = null;
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        super.onDestroy();
    }
}
