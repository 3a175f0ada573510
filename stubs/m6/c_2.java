// Stands in for Glide's DiskLruCacheWrapper: a disk cache kept in a directory.
package m6;

import java.io.File;

public class c_2 implements a_2 {
    public final File directory;

    public c_2(File directory) {
        this.directory = directory;
    }
}
