// Stand-in for the first ads SDK's UnifiedNativeAd (short name), and b for its loaded-listener.
package d.f.b.a.a.x;

public class k {
    public final String headline;

    public k(String headline) { this.headline = headline; }

    public interface b {
        void a(k ad);
    }
}
