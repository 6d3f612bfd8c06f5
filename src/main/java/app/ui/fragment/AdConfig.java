/*
 * Wraps the private "adconfig" SharedPreferences file and keeps a single Editor for all writes.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored values of the remote config: RemoteConfigCallback writes them through editor, the
 * screens read them through getValue.
 */
public class AdConfig {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AdConfig(Context context) {
        preferences = context.getSharedPreferences("adconfig", Context.MODE_PRIVATE);
        // Writes made through editor reach the file only after commit or apply, which is why the
        // tests call commit.
        editor = preferences.edit();
    }

    // "" when the value was never stored.
    public String getValue(String key) {
        return preferences.getString(key, "");
    }
}
