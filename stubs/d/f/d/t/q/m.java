// Stand-in for remote config's parameter handler (short name): a is the listener set, b their Executor,
// c the activated and d_4 the defaults cache; a(cache) gives a cache's container or null.
package d.f.d.t.q;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.util.BiConsumer;

public class m {
    public final Set<BiConsumer<String, k>> a = new HashSet<>();
    public final Executor b = Executors.newSingleThreadExecutor();
    public final AtomicReference<k> c = new AtomicReference<>();
    public final AtomicReference<k> d_4 = new AtomicReference<>();

    public static k a(AtomicReference<k> cache) {
        return cache.get();
    }
}
