// Stand-in for the first ads SDK's NativeAdOptions and its builder (short names): e is the video options.
package d.f.b.a.a.x;

import d.f.b.a.a.u;

public class d_2 {
    public final u videoOptions;

    d_2(a builder) { videoOptions = builder.e; }

    public static class a {
        public u e;

        public d_2 a() { return new d_2(this); }
    }
}
