// Stand-in for the first ads SDK's native-ad loader builder (short name, not to be had here), which is
// also the built loader: it keeps what the app hands it, and v1 hands a native ad to the loaded-listener
// (or t(1) to the AdListener for an empty unit id) after the current main-looper task.
package d.f.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.f.b.a.a.c_2;
import d.f.b.a.a.x.d_2;
import d.f.b.a.a.x.k;

public class jm2 {
    private final String adUnitId;
    private k.b loadedListener;
    private d_2 options;
    private c_2 adListener = new c_2();

    jm2(String adUnitId) { this.adUnitId = adUnitId; }

    public void g6(s5 listener) throws RemoteException { loadedListener = listener.a; }

    public void U1(y2 nativeAdOptions) throws RemoteException { options = nativeAdOptions.a; }

    public void P5(sk2 listener) throws RemoteException { adListener = listener.a; }

    public jm2 F1() throws RemoteException { return this; }

    public void v1(go2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                adListener.t(1);
            } else {
                loadedListener.a(new k("Sponsored: " + adUnitId));
                adListener.A();
            }
        });
    }
}
