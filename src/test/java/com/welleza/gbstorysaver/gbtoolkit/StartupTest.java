/*
 * Checks how the splash screen starts up under Robolectric. It covers the remote settings it
 * stores in Passion_SplashActivity.preferences, the splash interstitial it loads, and that every
 * path, whether the config is full, partial, missing or broken or the ad fails, ends on
 * Passion_FirstActivity. AppDriver and AppStart launch the app and follow the activities it
 * starts, and every test begins with AppDriver.reset().
 */
package com.welleza.gbstorysaver.gbtoolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welleza.gbstorysaver.gbtoolkit.Activity.Passion_SplashActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.fragment.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    /**
     * Startup writes its settings into this static AdConfig, and the tests read keys back through
     * it; a key that was not stored reads back as "".
     */
    private static AdConfig stored() {
        return Passion_SplashActivity.preferences;
    }

    @Test
    public void fullConfigStoresEveryValueShowsTheSplashAdThenOpensHome() throws Exception {
        // The old stdout is kept so it can be put back; the ad's load callback prints a line to
        // System.out, and that line is the only sign the splash interstitial loaded.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before the assert reads it.
        System.setOut(new PrintStream(printed, true));
        try {
            assertTrue(AppDriver.start() instanceof Passion_FirstActivity);
        } finally {
            // This is restored in finally so a failing start does not leave stdout captured for
            // the tests that follow.
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Milo_interstrialAd loaded"));
        assertEquals("1", stored().getValue("RD"));
        assertEquals("test-native", stored().getValue("nativeid"));
        assertEquals("3", stored().getValue("WHATSAPP_SHARE_FREQUENCY"));
        assertEquals("FALSE", stored().getValue("SUBSCRIBED"));
    }

    @Test
    public void aMissingKeyKeepsTheKeysBeforeIt() throws Exception {
        JSONObject response = AppDriver.exampleResponse();
        // Dropping interstitialsplash puts a gap partway through the keys that startup reads.
        response.remove("interstitialsplash");
        AppDriver.useConfig(response);
        assertTrue(AppStart.startApp() instanceof Passion_FirstActivity);
        // splash, read before the gap, is still stored, while interstitialsplashid and SUBSCRIBED,
        // past it, read back empty.
        assertEquals("fb", stored().getValue("splash"));
        assertEquals("", stored().getValue("interstitialsplashid"));
        assertEquals("", stored().getValue("SUBSCRIBED"));
    }

    @Test
    public void noConfigOrNoJsonStoresNothingAndOpensHome() throws Exception {
        // Nothing is passed to useConfig here, so startup runs with no config at all.
        assertTrue(AppStart.startApp() instanceof Passion_FirstActivity);
        assertEquals("", stored().getValue("RD"));
        AppDriver.useConfig("not json");
        assertTrue(AppStart.startApp() instanceof Passion_FirstActivity);
        assertEquals("", stored().getValue("RD"));
    }

    @Test
    public void theSplashAdsErrorOpensHome() throws Exception {
        // With an empty placement id the stub interstitial posts onError instead of onAdLoaded, so
        // this checks that the error path still opens home and leaves the ad created but unloaded.
        assertTrue(AppDriver.start("interstitialsplashid", "") instanceof Passion_FirstActivity);
        assertTrue(Passion_SplashActivity.interstitialAd != null && !Passion_SplashActivity.interstitialAd.isAdLoaded());
    }
}
