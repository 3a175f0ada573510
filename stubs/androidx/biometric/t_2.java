// Stands in for Glide's cache directory getter (under an obfuscated androidx name): i is the context.
package androidx.biometric;

import android.content.Context;

public class t_2 {
    public final Context i;

    public t_2(Context context) {
        i = context;
    }
}
