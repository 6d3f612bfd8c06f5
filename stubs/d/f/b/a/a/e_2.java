// Stand-in for the first ads SDK's AdLoader (short name): a is its Context, b the built loader.
package d.f.b.a.a;

import android.content.Context;

import d.f.b.a.e.a.jm2;

public class e_2 {
    public final Context a;
    public final jm2 b;

    public e_2(Context context, jm2 loader) {
        a = context;
        b = loader;
    }
}
