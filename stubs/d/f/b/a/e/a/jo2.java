// Stand-in for the first ads SDK's native-ad loader parts (short names, not to be had here): the request builder; d holds test device ids.
package d.f.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public class jo2 {
    public final Set<String> d = new HashSet<>();
}
