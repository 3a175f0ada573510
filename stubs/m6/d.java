// Stands in for Glide's DiskLruCacheFactory: i_2 gives the cache directory (an androidx.biometric.t_2).
package m6;

public class d {
    public Object i_2;

    public d(Object directoryGetter) {
        i_2 = directoryGetter;
    }
}
