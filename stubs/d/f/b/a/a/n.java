// Stand-in for the first ads SDK's InterstitialAd (short name): no network. Loading reports loaded (A), or
// t(1) for an empty unit id, after the current main-looper task; showing reports opened (B) then closed (q).
package d.f.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String unitId = "";
    private c_2 listener = new c_2();
    private boolean loaded;

    public n(Context context) {}

    public void d(String adUnitId) { unitId = adUnitId; }

    public void c(c_2 adListener) { listener = adListener; }

    public void b(f_2 request) {
        main.post(() -> {
            if (unitId.isEmpty()) {
                listener.t(1);
            } else {
                loaded = true;
                listener.A();
            }
        });
    }

    public boolean a() { return loaded; }

    public void f() {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            listener.B();
            listener.q();
        });
    }
}
