/*
 * Checks that the provider builds its disk cache once under the context's cache directory, builds
 * something else when there is no cache directory, and keeps the first non-null value a supplier
 * returns.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import m6.CacheDirectoryGetter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LazyProviderTest {

    @Test
    public void diskCacheUnderTheCacheDirectoryOrTheAdapterAndTheSuppliedValueKept() {
        Context context = RuntimeEnvironment.getApplication();
        LazyProvider provider = new LazyProvider(new m6.d(new CacheDirectoryGetter(context)));
        m6.a_2 cache = provider.getDiskCache();
        File directory = new File(context.getCacheDir(), "image_manager_disk_cache");
        assertEquals(directory, ((m6.c_2) cache).directory);
        assertTrue(directory.isDirectory());
        // A second call returns the same cache, so it is built only once.
        assertSame(cache, provider.getDiskCache());

        Context noCache = new ContextWrapper(context) {
            @Override
            public File getCacheDir() {
                return null;
            }
        };
        // With getCacheDir returning null, the provider yields an m.m_2 instead.
        assertTrue(new LazyProvider(new m6.d(new CacheDirectoryGetter(noCache))).getDiskCache() instanceof m.m_2);

        // One-element arrays let the lambda count calls and change its answer while its captures
        // stay effectively final.
        int[] calls = {0};
        Object[] next = {null};
        LazyProvider supplied = new LazyProvider((d7.i) () -> {
            calls[0]++;
            return next[0];
        });
        // A null from the supplier throws and is not kept, so the next get asks the supplier
        // again.
        assertThrows(NullPointerException.class, supplied::get);
        next[0] = "v";
        assertEquals("v", supplied.get());
        next[0] = "w";
        assertEquals("v", supplied.get());
        // There are two supplier calls: the null that threw and the one that gave "v". The third
        // get uses the kept value and never sees "w".
        assertEquals(2, calls[0]);
    }
}
