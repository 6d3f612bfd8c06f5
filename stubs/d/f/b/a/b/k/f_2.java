// Stand-in for the first ads SDK's logging helper (short name).
package d.f.b.a.b.k;

import android.util.Log;

public class f_2 {
    public static void R1(String message, Throwable error) { Log.w("Ads", message, error); }

    public static void K1(String message, Throwable error) { Log.e("Ads", message, error); }
}
