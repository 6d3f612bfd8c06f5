// Stand-in for the first ads SDK's native-ad loader parts (short names, not to be had here): the request's conversion for the loader.
package d.f.b.a.e.a;

import android.content.Context;

public class yk2 {
    public static go2 a(Context context, go2 request) {
        return request;
    }
}
