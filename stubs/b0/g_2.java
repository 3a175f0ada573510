package b0;

import android.content.Context;
import android.content.res.ColorStateList;

/** Stand-in for AndroidX core's ContextCompat, under its obfuscated name: b is getColorStateList. */
public final class g_2 {
    public static ColorStateList b(Context context, int id) {
        return context.getColorStateList(id);
    }
}
