// Short name of androidx ActivityCompat: b is requestPermissions.
package c.i.b;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class b_2 {
    public static void b(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
