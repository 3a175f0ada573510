package s1;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

/** Stand-in for media3's CachedContentIndex.Storage, with the obfuscated names of its calls. */
public interface m_2 {
    /** storeFully. */
    void a(HashMap<String, k_2> content) throws IOException;

    /** onUpdate. */
    void b(k_2 content);

    /** exists. */
    boolean c() throws IOException;

    /** storeIncremental. */
    void d(HashMap<String, k_2> content) throws IOException;

    /** initialize. */
    void e(long uid);

    /** onRemove. */
    void f(k_2 content, boolean neverStored);

    /** load. */
    void g(HashMap<String, k_2> content, SparseArray<String> idToKey) throws IOException;

    void delete() throws IOException;
}
