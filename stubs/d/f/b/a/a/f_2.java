// Stand-in for the first ads SDK's AdRequest and its builder (short names).
package d.f.b.a.a;

public class f_2 {
    public f_2(a builder) {}

    public static class a {}
}
