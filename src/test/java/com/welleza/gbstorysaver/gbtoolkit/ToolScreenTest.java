/*
 * Checks the tools screen opened from home's btnFonts. Passion_HomeActivity opens on a single
 * Fonts tab, its toolbar toggle opens the navigation drawer and dims the toolbar to half alpha,
 * and picking a drawer row closes the drawer, restores full alpha and swaps in that row's page:
 * messages, share, then the fonts tabs again. settle and choose run the drawer animation frame by
 * frame, because every check on the drawer's state needs that animation finished first.
 */
package com.welleza.gbstorysaver.gbtoolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.tabs.TabLayout;
import com.welleza.gbstorysaver.gbtoolkit.WhatsTool.Passion_HomeActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolScreenTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    // Runs the drawer's animation, which here no screen refresh drives.
    private static void settle(Activity tools) {
        DrawerLayout drawer = tools.findViewById(R.id.drawer_layout);
        // 60 frames of 16 ms give about 960 ms of main-looper time; computeScroll moves the
        // drawer's drag helper on one step, and idleFor runs the callbacks posted meanwhile.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static void choose(Activity tools, int page) {
        ListView pages = tools.findViewById(R.id.drawerList);
        // The row's view is passed along with its position; getChildAt(page) matches position page
        // only while the list shows its first row at the top.
        pages.performItemClick(pages.getChildAt(page), page, page);
        settle(tools);
    }

    @Test
    public void theDrawerOpensByItsToggleAndShowsEachPage() throws Exception {
        Activity home = AppStart.startApp();
        home.findViewById(R.id.btnFonts).performClick();
        Activity tools = AppStart.follow(home);
        assertTrue(tools instanceof Passion_HomeActivity);
        TabLayout tabs = tools.findViewById(R.id.tabs);
        // The screen opens with one tab, titled Fonts, and the font editor edit_text_FF is already
        // on screen.
        assertEquals(1, tabs.getTabCount());
        assertEquals("Fonts", tabs.getTabAt(0).getText().toString());
        assertNotNull(tools.findViewById(R.id.edit_text_FF));

        Toolbar toolbar = tools.findViewById(R.id.toolbar);
        DrawerLayout drawer = tools.findViewById(R.id.drawer_layout);
        assertNotNull(toolbar.getNavigationIcon());
        // The toggle is reached by child index, so this relies on the navigation button being the
        // toolbar's second child.
        toolbar.getChildAt(1).performClick();
        settle(tools);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // While the drawer is open, the toolbar is dimmed to half alpha.
        assertEquals(0.5f, toolbar.getAlpha(), 0.01f);

        choose(tools, 1);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Picking a row both closes the drawer and brings the toolbar back to full alpha.
        assertEquals(1f, toolbar.getAlpha(), 0.01f);
        // Row 1 shows the messages page, with its email text taken from the string resource.
        assertEquals(tools.getString(R.string.messages_email_text),
                ((TextView) tools.findViewById(R.id.fragment_messages_email_text)).getText().toString());

        choose(tools, 2);
        tools.findViewById(R.id.fragment_share_btn).performClick();
        // The share button starts a chooser rather than a share intent directly, so the intent
        // inside it is read back from EXTRA_INTENT.
        Intent chooser = shadowOf(tools).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(tools.getString(R.string.send_to), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent link = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the store link built from this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + tools.getPackageName(), link.getStringExtra(Intent.EXTRA_TEXT));

        choose(tools, 0);
        // Row 0 brings back the fonts page with its tabs.
        assertNotNull(tools.findViewById(R.id.tabs));
    }
}
