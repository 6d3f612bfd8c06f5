// Stand-in for the first ads SDK's native-ad loader parts (short names, not to be had here): the task that makes a loader builder for a unit id.
package d.f.b.a.e.a;

import android.content.Context;

public class ul2 {
    private final String adUnitId;

    public ul2(ll2 clientFactory, Context context, String adUnitId, fb adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean unused) {
        return new jm2(adUnitId);
    }
}
