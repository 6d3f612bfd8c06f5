// Short name of helpers that the shrinker merged into one class. D hands on to Android; H is a
// stand-in for the first ads SDK's initialize, which is not to be had here.
package c.s;

import android.content.Context;
import android.preference.PreferenceManager;

public class a {
    /** The saved settings: the language that the user chose, or "" for the system's. */
    public static String D(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("language", "");
    }

    /**
     * This is empty, whereas the SDK's initialize starts the ads library.
     */
    public static void H(Context context, String appId) {
    }
}
