// Stands in for Glide's BitmapResource: a bitmap and the pool it returns to.
package r6;

import android.graphics.Bitmap;

import k6.b0_2;
import l6.a_2;

public class c_2 implements b0_2 {
    public final Bitmap bitmap;
    public final a_2 pool;

    public c_2(Bitmap bitmap, a_2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
