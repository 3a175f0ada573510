// Stands in for AndroidX collection's ArrayMap (a map), created with its capacity.
package p;

import java.util.HashMap;

public class e_2<K, V> extends HashMap<K, V> {

    public e_2(int capacity) {
        super(capacity);
    }
}
