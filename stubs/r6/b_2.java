// Stands in for Glide's BitmapEncoder: writes a bitmap resource to a file as PNG.
package r6;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import i6.h;
import i6.k_2;
import k6.b0_2;

public class b_2 implements k_2 {

    @Override
    public int f(h options) {
        return 2;
    }

    @Override
    public boolean j(Object resource, File file, h options) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return ((Bitmap) ((b0_2) resource).get()).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
