// Stands in for Glide's BitmapResource: the bitmap it holds.
package r6;

import android.graphics.Bitmap;

import k6.b0_2;
import l6.a_2;

public class c_2 implements b0_2 {
    public final Bitmap bitmap;

    /**
     * The pool is ignored; Glide's keeps it to recycle the bitmap into.
     */
    public c_2(Bitmap bitmap, a_2 pool) {
        this.bitmap = bitmap;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
