// Stands in for Glide's DiskLruCacheFactory: i_2 gives the cache directory (a CacheDirectoryGetter).
package m6;

public class d {
    public Object i_2;

    public d(Object directoryGetter) {
        i_2 = directoryGetter;
    }
}
