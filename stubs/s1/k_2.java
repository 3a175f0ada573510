package s1;

import java.util.ArrayList;
import java.util.TreeSet;

/** Stand-in for media3's CachedContent: id (a), key (b), metadata (e), its cached spans (c) and locked ranges (d_2). */
public final class k_2 {
    public final int a;
    public final String b;
    public o_2 e;
    public final TreeSet<Long> c = new TreeSet<>();
    public final ArrayList<long[]> d_2 = new ArrayList<>();

    public k_2(int id, String key, o_2 metadata) {
        a = id;
        b = key;
        e = metadata;
    }
}
