// Stand-in for the first ads SDK's native-ad loader parts (short names, not to be had here): the holder of the client factory.
package d.f.b.a.e.a;

public class yl2 {
    public static final yl2 j = new yl2();
    public final ll2 b = new ll2();
}
