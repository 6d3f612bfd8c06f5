// Short name of androidx FragmentManager: it carries the real manager to h0.
package c.n.b;

import androidx.fragment.app.FragmentManager;

public class c0 {
    public final FragmentManager a;

    public c0(FragmentManager manager) {
        a = manager;
    }
}
