// Stand-in for the first ads SDK's native-ad loader parts (short names, not to be had here): the wrapper of the loaded-listener.
package d.f.b.a.e.a;

import d.f.b.a.a.x.k;

public class s5 {
    public final k.b a;

    public s5(k.b listener) { a = listener; }
}
