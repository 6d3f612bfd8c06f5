/*
 * Robolectric tests of the font page shown first in Passion_HomeActivity. The first test checks
 * that typing fills the style list, the symbols button inserts at the cursor, closebtn deletes one
 * character, a long press clears the field, and the text survives recreating the activity. The
 * second test runs both interstitial networks and checks that symbols and clear wait until the
 * gated ad has closed.
 */
package com.welleza.gbstorysaver.gbtoolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welleza.gbstorysaver.gbtoolkit.WhatsTool.Passion_HomeActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.fontstyle.adapter.FontAdapter;

@RunWith(RobolectricTestRunner.class)
public class FontFragmentTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    private static List<String> rows(Activity tools) {
        RecyclerView list = tools.findViewById(R.id.recycle_view_FF);
        // Reads the adapter's items list directly; it holds one string per style in generator
        // order.
        return ((FontAdapter) list.getAdapter()).items;
    }

    private static void chooseSymbol(int index) {
        // Fails early if no symbols dialog is open, then clicks the row at the given index as a
        // user would.
        AlertDialog symbols = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(symbols.isShowing());
        shadowOf(symbols).clickOnItem(index);
    }

    @Test
    public void typingListsEveryStyleAndTheButtonsEditTheField() {
        ActivityController<Passion_HomeActivity> screen = Robolectric.buildActivity(Passion_HomeActivity.class).setup();
        Activity tools = screen.get();
        EditText field = tools.findViewById(R.id.edit_text_FF);
        // Row 0 is the first style, bold, applied to the field's starting text.
        assertEquals("\uD835\uDC05\uD835\uDC1A\uD835\uDC27\uD835\uDC1C\uD835\uDC32 \uD835\uDC13\uD835\uDC1E\uD835\uDC31\uD835\uDC2D", rows(tools).get(0));

        field.setText("Go 7");
        // Traced through the bold row of STYLES: 'G' is 0x1D400 + 6 = 0x1D406, 'o' is 0x1D41A + 14
        // = 0x1D428, the space stays, and '7' is 0x1D7CE + 7 = 0x1D7D5, each written as a
        // surrogate pair.
        assertEquals("\uD835\uDC06\uD835\uDC28 \uD835\uDFD5", rows(tools).get(0));
        // Circled has no digit base, so its '7' stays as it is; fullwidth has one, so its '7'
        // becomes 0xFF10 + 7 = 0xFF17, with 'G' at 0xFF21 + 6 and 'o' at 0xFF41 + 14.
        assertTrue(rows(tools).contains("\u24BC\u24DE 7"));
        assertTrue(rows(tools).contains("\uFF27\uFF4F \uFF17"));
        RecyclerView list = tools.findViewById(R.id.recycle_view_FF);
        assertTrue(((TextView) list.getChildAt(0)).isTextSelectable());

        field.setSelection(2);
        tools.findViewById(R.id.symbols).performClick();
        // With the cursor at offset 2, symbol 0 lands between "Go" and the space.
        chooseSymbol(0);
        assertEquals("Go\u2605 7", field.getText().toString());
        // A single click removes only the last character.
        tools.findViewById(R.id.closebtn).performClick();
        assertEquals("Go\u2605 ", field.getText().toString());
        screen.pause().stop().destroy();

        // A new activity shows the same text, so the field's content is kept beyond the life of
        // the destroyed one.
        tools = Robolectric.buildActivity(Passion_HomeActivity.class).setup().get();
        field = tools.findViewById(R.id.edit_text_FF);
        assertEquals("Go\u2605 ", field.getText().toString());
        tools.findViewById(R.id.closebtn).performLongClick();
        assertEquals("", field.getText().toString());
    }

    @Test
    public void symbolsAndClearWaitForTheInterstitialToClose() throws Exception {
        for (String network : new String[]{"admob", "fb"}) {
            AppDriver.reset();
            // Each network gets a fresh counter and config; the home screen's linearStatusSaver
            // button leads to the tool screen that follow returns.
            Activity home = AppDriver.start("interstitial", network);
            home.findViewById(R.id.linearStatusSaver).performClick();
            Activity tools = AppStart.follow(home);
            EditText field = tools.findViewById(R.id.edit_text_FF);
            field.setText("ab");

            // From the reset pattern of false, false, true, a counter of 3 makes the next gated
            // tap show the interstitial.
            Passion_FirstActivity.interstitialCounter = 3;
            tools.findViewById(R.id.symbols).performClick();
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            // Right after the tap no symbols dialog is showing yet.
            assertFalse(network, before != null && before.isShowing());
            // Idling the main looper lets the pending ad callbacks run; only then does the dialog
            // appear.
            shadowOf(Looper.getMainLooper()).idle();
            chooseSymbol(1);

            Passion_FirstActivity.interstitialCounter = 3;
            tools.findViewById(R.id.closebtn).performLongClick();
            // Symbol 1 went before "ab", and right after the long press the text is still
            // unchanged.
            assertEquals("\u2606ab", field.getText().toString());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", field.getText().toString());
        }
    }
}
