// Stand-in for the first ads SDK's native-ad loader parts (short names, not to be had here): the wrapper of the native ad options.
package d.f.b.a.e.a;

import d.f.b.a.a.x.d_2;

public class y2 {
    public final d_2 a;

    public y2(d_2 options) { a = options; }
}
