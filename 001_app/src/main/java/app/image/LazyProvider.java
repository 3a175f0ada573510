/*
 * Lazily builds one shared object and hands it back on later calls, using double-checked locking
 * on this instance. getDiskCache derives an image disk cache from the factory's cache directory,
 * while get asks the factory, taken as an i, for the value. Both write the same diskCache field,
 * so whichever runs first fixes what the other returns.
 */
package app.image;

import d7.h;
import d7.i;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

import m.m_2;

import m6.CacheDirectoryGetter;
import m6.c_2;
import m6.d;

public final class LazyProvider implements i {
    public final Object factory;
    /**
     * Volatile so that the unlocked first read sees an object that was fully built under the lock.
     */
    public volatile Object diskCache;

    public LazyProvider(final Object factory) {
        this.factory = factory;
    }

    // Lazily creates the disk cache; falls back to m_2 when the cache directory is unavailable
    public m6.a_2 getDiskCache() {
        if (null == diskCache) {
            synchronized (this) {
                if (null == diskCache) {
                    // Needs factory to be a d whose i_2 is a CacheDirectoryGetter; any other
                    // factory makes this cast throw ClassCastException.
                    final CacheDirectoryGetter cacheDirectoryGetter = (CacheDirectoryGetter) ((d) factory).i_2;
                    final File cacheDir = cacheDirectoryGetter.i.getCacheDir();
                    final File targetDir = null == cacheDir ? null : new File(cacheDir, "image_manager_disk_cache");
                    diskCache = null != targetDir && (targetDir.isDirectory() || targetDir.mkdirs()) ? new c_2(targetDir) : null;
                }
                if (null == diskCache) {
                    diskCache = new m_2(2);
                }
            }
        }
        return (m6.a_2) diskCache;
    }

    @Override
    public Object get() {
        if ((null == diskCache)) {
            synchronized (this) {
                if ((null == diskCache)) {
                    final Object diskCache = ((i) factory).get();
                    h.c(diskCache, "Argument must not be null");
                    this.diskCache = diskCache;
                }
            }
        }
        return diskCache;
    }

    public LazyProvider() {
        factory = new CopyOnWriteArraySet<>();
    }
}
