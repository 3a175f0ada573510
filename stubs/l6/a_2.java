// Stands in for Glide's BitmapPool: e(bitmap) gives a bitmap back for reuse.
package l6;

import android.graphics.Bitmap;

public interface a_2 {
    void e(Bitmap bitmap);
}
