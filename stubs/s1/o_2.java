package s1;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for media3's DefaultContentMetadata: named byte values (b); c is the empty one. */
public final class o_2 {
    public static final o_2 c = new o_2(new HashMap<>());
    public final Map<String, byte[]> b;

    public o_2(Map<String, byte[]> values) {
        b = Collections.unmodifiableMap(values);
    }
}
