// Stand-in for the first ads SDK's native-ad loader parts (short names, not to be had here): its adapter creator.
package d.f.b.a.e.a;

public class fb {
}
