// Stand-in for remote config (short name): its server cannot be had here. a() fetches the parameters
// from the JSON file (parameter name to string value) that the system property remote.config names and
// activates them; with no such setting, file or JSON object the task fails.
package d.f.d.t;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import d.f.d.t.q.k;
import d.f.d.t.q.m;

public class j {
    private static j instance;
    public final m g = new m();

    public static synchronized j b() {
        if (instance == null) instance = new j();
        return instance;
    }

    public Task<Boolean> a() {
        String file = System.getProperty("remote.config", "");
        try {
            if (file.isEmpty()) return Tasks.forException(new IllegalStateException("remote.config is not set"));
            JSONObject values = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            g.c.set(new k(values));
            // This always resolves true; the real fetch-and-activate resolves false when the
            // fetched values were already active.
            return Tasks.forResult(true);
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }
}
