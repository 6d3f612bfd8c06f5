// Stand-in for the first ads SDK's VideoOptions and its builder (short names): a is "start muted".
package d.f.b.a.a;

public class u {
    public final boolean startMuted;

    u(a builder) { startMuted = builder.a; }

    public static class a {
        /**
         * This defaults to false, while the SDK's builder defaults to true.
         */
        public boolean a;

        public u a() { return new u(this); }
    }
}
