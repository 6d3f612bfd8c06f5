// Stand-in for the tasks API's Task (short name): k is isSuccessful; b adds a completion listener, which
// runs on the main thread after the current task.
package d.f.b.a.g;

import android.os.Handler;
import android.os.Looper;

public class i_2<T> {
    private final boolean successful;

    public i_2(boolean successful) {
        this.successful = successful;
    }

    public boolean k() {
        return successful;
    }

    public i_2<T> b(d_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
