// Stand-in for remote config's container (short name): b holds the values.
package d.f.d.t.q;

import org.json.JSONObject;

public class k {
    public final JSONObject b;

    public k(JSONObject values) {
        b = values;
    }
}
