package m;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for AppCompat's ResourceManagerInternal, under its obfuscated name: c loads a drawable. */
public class i2_2 {
    public Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
