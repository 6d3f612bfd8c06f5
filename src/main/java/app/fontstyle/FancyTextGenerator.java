/*
 * Builds, for one input text, the same text written in every style of STYLES, in table order.
 * ASCII letters always move to the style's block by their offset from 'A' or 'a'; digits move only
 * where the style has a digit base, and every other char passes through unchanged.
 */
package app.fontstyle;

import android.content.Context;

import java.util.ArrayList;

/** Writes a text in a fixed set of Unicode letter styles; a character that a style has no form for stays as it is. */
public class FancyTextGenerator {

    // Each style: the code points of its A, its a and its 0 (0 where the style has no digits).
    private static final int[][] STYLES = {
            {0x1D400, 0x1D41A, 0x1D7CE}, // bold
            {0x1D468, 0x1D482, 0}, // bold italic
            {0x1D4D0, 0x1D4EA, 0}, // bold script
            {0x1D56C, 0x1D586, 0}, // bold fraktur
            {0x1D5D4, 0x1D5EE, 0x1D7EC}, // sans-serif bold
            {0x1D608, 0x1D622, 0}, // sans-serif italic
            {0x1D670, 0x1D68A, 0x1D7F6}, // monospace
            {0x24B6, 0x24D0, 0}, // circled
            {0xFF21, 0xFF41, 0xFF10}, // fullwidth
    };

    public FancyTextGenerator(Context context) {
    }

    /**
     * Makes one string per style, so the list always has STYLES.length entries; an empty text
     * gives that many empty strings. Tracing "C7" in the circled style: 'C' becomes 0x24B6 + 2 =
     * 0x24B8, and '7' stays because that style's digit base is 0.
     */
    public ArrayList<String> generate(String text) {
        ArrayList<String> styled = new ArrayList<>();
        for (int[] style : STYLES) {
            StringBuilder out = new StringBuilder();
            for (char c : text.toCharArray()) {
                if (c >= 'A' && c <= 'Z') {
                    // appendCodePoint is used rather than append(char) because most bases lie
                    // above 0xFFFF and need a surrogate pair.
                    out.appendCodePoint(style[0] + c - 'A');
                } else if (c >= 'a' && c <= 'z') {
                    out.appendCodePoint(style[1] + c - 'a');
                } else if (c >= '0' && c <= '9' && style[2] != 0) {
                    out.appendCodePoint(style[2] + c - '0');
                } else {
                    out.append(c);
                }
            }
            styled.add(out.toString());
        }
        return styled;
    }
}
