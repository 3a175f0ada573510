// Stands in for Glide's Downsampler.DecodeCallbacks: l when the bounds are read, o when decoding is done.
package r6;

import android.graphics.Bitmap;

public interface o_2 {
    void l();

    void o(Bitmap bitmap, l6.a_2 pool);
}
