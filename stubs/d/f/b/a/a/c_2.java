// Stand-in for the first ads SDK's AdListener (short name): q closed, t(int) failed to load, z left the
// application, A loaded, B opened; all optional.
package d.f.b.a.a;

public class c_2 {
    public void q() {}

    public void t(int errorCode) {}

    public void z() {}

    public void A() {}

    public void B() {}
}
