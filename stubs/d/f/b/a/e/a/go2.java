// Stand-in for the first ads SDK's native-ad loader parts (short names, not to be had here): the request.
package d.f.b.a.e.a;

public class go2 {
    public go2(jo2 builder) {}
}
