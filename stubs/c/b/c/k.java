// Short name of androidx AppCompatDelegate: z is setDefaultNightMode.
package c.b.c;

import androidx.appcompat.app.AppCompatDelegate;

public class k {
    public static void z(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
