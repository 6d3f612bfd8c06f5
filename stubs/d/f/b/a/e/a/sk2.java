// Stand-in for the first ads SDK's native-ad loader parts (short names, not to be had here): the wrapper of the AdListener.
package d.f.b.a.e.a;

import d.f.b.a.a.c_2;

public class sk2 {
    public final c_2 a;

    public sk2(c_2 listener) { a = listener; }
}
