// Stands in for Glide's cache directory getter of its internal disk cache factory: i is the context.
package m6;

import android.content.Context;

public class CacheDirectoryGetter {
    public final Context i;

    public CacheDirectoryGetter(Context context) {
        i = context;
    }
}
