/*
 * Robolectric tests of Passion_FirstActivity, the home screen. They check where each button leads
 * with ads off, that the status saver waits for storage permissions, and that every third gated
 * tap waits for the interstitial to close on both networks. They also cover how
 * ADMOB_INTERSTITIAL_FREQUENCY and SUBSCRIBED steer the tap counter, showing and hiding the native
 * ad, and the exit screen. AppDriver.reset runs before each test, putting the counter back to 1
 * and dropping any config file.
 */
package com.welleza.gbstorysaver.gbtoolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.welleza.gbstorysaver.gbtoolkit.WhatsStatusSaver.Passion_Main1Activity;
import com.welleza.gbstorysaver.gbtoolkit.WhatsTool.Passion_HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.common.util.PermissionUtils;
import app.ui.fragment.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    // Taps a button (0: Back) and gives what it started at once.
    private static Intent tap(Activity home, int id) {
        // 0 is not an id from R, so it can stand for the Back key.
        if (id == 0) {
            home.onBackPressed();
        } else {
            home.findViewById(id).performClick();
        }
        // Reads and consumes the next started intent, so each call sees a new one; anything the
        // tap posts to the looper shows up only after the test idles it.
        return shadowOf(home).getNextStartedActivity();
    }

    private static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachButtonOpensItsScreenWithAdsOff() throws Exception {
        // Started with no remote.config set, so no ads gate the buttons and each opens its screen
        // on the first tap.
        Activity home = AppStart.startApp();
        // Without storage permissions, the status button starts an intent with no component and
        // requests the permissions with code 21 instead of opening the saver.
        assertNull(tap(home, R.id.btnStatus).getComponent());
        assertEquals(21, shadowOf(home).getLastRequestedPermission().requestCode);
        // Starting the home screen also leaves the default night mode at MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Once the permissions are granted, the same button opens Passion_Main1Activity.
        shadowOf(home.getApplication()).grantPermissions(PermissionUtils.requiredPermissions);
        assertEquals(Passion_Main1Activity.class.getName(), opened(tap(home, R.id.btnStatus)));
        assertEquals(Passion_HomeActivity.class.getName(), opened(tap(home, R.id.btnFonts)));
        assertEquals(Passion_HomeActivity.class.getName(), opened(tap(home, R.id.linearStatusSaver)));
        // Back opens the exit screen instead of closing the home screen.
        assertEquals(Passion_ExitActivity.class.getName(), opened(tap(home, 0)));

        Intent policy = tap(home, R.id.btnPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The privacy button opens the privacypolicy string as a VIEW intent, and the share button
        // sends text that contains a store link.
        assertEquals(home.getString(R.string.privacypolicy), policy.getDataString());
        Intent share = tap(home, R.id.btnShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void everyThirdGatedTapOpensItsScreenWhenTheAdCloses() throws Exception {
        for (String network : new String[]{"admob", "fb"}) {
            AppDriver.reset();
            Activity home = AppDriver.start("interstitial", network);
            shadowOf(home.getApplication()).grantPermissions(PermissionUtils.requiredPermissions);
            // Each button is tapped three times: the first two taps open its screen at once, and
            // the third starts nothing until the looper has run and the ad has closed. The counter
            // is not reset between buttons; three taps per button bring it back to the same point
            // of the cycle, so the pattern repeats for each button.
            int[] buttons = {R.id.btnStatus, R.id.btnFonts, 0};
            Class<?>[] screens = {Passion_Main1Activity.class, Passion_HomeActivity.class, Passion_ExitActivity.class};
            for (int i = 0; i < buttons.length; i++) {
                assertEquals(screens[i].getName(), opened(tap(home, buttons[i])));
                assertEquals(screens[i].getName(), opened(tap(home, buttons[i])));
                assertNull(network, tap(home, buttons[i]));
                shadowOf(Looper.getMainLooper()).idle();
                // The deferred start opens the same screen the tapped button leads to.
                assertEquals(screens[i].getName(), opened(shadowOf(home).getNextStartedActivity()));
            }
        }
    }

    private static String taps(int count) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Each call counts as one tap and advances the shared counter.
            shown.append(Passion_FirstActivity.shouldShowInterstitial() ? 'T' : 'F');
        }
        return shown.toString();
    }

    @Test
    public void theCounterShowsAnAdEveryNthTapAndNoneToSubscribers() {
        AdConfig config = new AdConfig(RuntimeEnvironment.getApplication());
        Passion_FirstActivity.adConfig = config;
        // From the reset counter of 1, with no frequency stored, every third call is true.
        assertEquals("FFTFFT", taps(6));
        config.editor.putString("ADMOB_INTERSTITIAL_FREQUENCY", "2").commit();
        // The counter continues from the first six calls, and with a frequency of 2 every second
        // call is true.
        assertEquals("FTFTFT", taps(6));
        config.editor.putString("ADMOB_INTERSTITIAL_FREQUENCY", "0").commit();
        // A frequency of 0 means no call is true.
        assertEquals("FFFFFF", taps(6));
        config.editor.putString("ADMOB_INTERSTITIAL_FREQUENCY", new String("")).commit();
        // An empty stored frequency falls back to the every-third default, as when none is stored.
        assertEquals("FFTFFT", taps(6));
        config.editor.putString("ADMOB_INTERSTITIAL_FREQUENCY", "2").putString("SUBSCRIBED", "TRUE").commit();
        // SUBSCRIBED "TRUE" turns the ad off even with a frequency of 2.
        assertEquals("FFFFFF", taps(6));
    }

    @Test
    public void theNativeAdShowsAndAFailureLeavesNoGap() throws Exception {
        for (String network : new String[]{"admob", "fb"}) {
            // The two networks fill different containers, so each run checks its own.
            int container = network.equals("admob") ? R.id.fl_adplaceholderr : R.id.native_ad_container;
            ViewGroup shown = AppDriver.start("native", network).findViewById(container);
            // The loaded ad's headline becomes the container's first child.
            assertEquals("Sponsored: test-native", ((TextView) shown.getChildAt(0)).getText().toString());
            // An empty nativeid makes loading fail, and the failure path sets the container to
            // GONE.
            assertEquals(View.GONE, AppDriver.start("native", network, "nativeid", "").findViewById(container).getVisibility());
        }
    }

    @Test
    public void theExitScreenClosesOnEitherAnswer() throws Exception {
        for (int answer : new int[]{R.id.btnYes, R.id.btnNo}) {
            // Launched directly, without going through the home screen.
            Activity exit = AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), Passion_ExitActivity.class));
            exit.findViewById(answer).performClick();
            // Both answers end with the exit activity finishing.
            assertTrue(exit.isFinishing());
        }
    }
}
