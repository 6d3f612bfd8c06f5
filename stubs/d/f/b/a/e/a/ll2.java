// Stand-in for the first ads SDK's native-ad loader parts (short names, not to be had here): its client factory.
package d.f.b.a.e.a;

public class ll2 {
}
