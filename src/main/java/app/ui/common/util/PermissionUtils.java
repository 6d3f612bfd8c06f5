/*
 * Static helpers for the home screen: checking whether storage permissions still need requesting,
 * and switching an activity's resources to a saved language.
 */
package app.ui.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import java.util.Locale;

public class PermissionUtils {

    // The storage permissions that the status saver needs.
    public static final String[] requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // True when any of the permissions is not granted yet.
    public static boolean shouldRequestPermissions(Activity activity, String[] permissions) {
        // Stops at the first permission that is not granted; an empty array gives false, meaning
        // nothing to request.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    // Applies the saved settings that c.s.a.D reads: the chosen language, when there is one.
    public static void applySettings(Activity activity, String language) {
        // An empty language leaves the current locale as it is; a null one would throw here.
        if (language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        // Both the JVM default locale and this activity's resource configuration change, so
        // strings loaded afterwards come from the chosen language; text already shown in views
        // stays as it was.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
