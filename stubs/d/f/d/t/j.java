// Stand-in for remote config (short name): its server cannot be had here. a() fetches the parameters
// from the JSON file (parameter name to string value) that the system property remote.config names and
// activates them; with no such setting, file or JSON object the task is not successful.
package d.f.d.t;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;

import d.f.b.a.g.i_2;
import d.f.d.t.q.k;
import d.f.d.t.q.m;

public class j {
    private static j instance;
    public final m g = new m();

    public static synchronized j b() {
        if (instance == null) instance = new j();
        return instance;
    }

    public i_2<Boolean> a() {
        String file = System.getProperty("remote.config", "");
        try {
            if (file.isEmpty()) return new i_2<>(false);
            JSONObject values = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            g.c.set(new k(values));
            return new i_2<>(true);
        } catch (IOException | JSONException e) {
            return new i_2<>(false);
        }
    }
}
