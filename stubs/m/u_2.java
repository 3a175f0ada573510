package m;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Stand-in for AppCompatDrawableManager, under its obfuscated name: b is the default tint mode, c makes its filter. */
public final class u_2 {
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) {
        // New filter each call; AppCompat caches them.
        return new PorterDuffColorFilter(color, mode);
    }
}
