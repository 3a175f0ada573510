// Stands in for Glide's ResourceEncoder: f gives the encode strategy, j writes the resource to a file.
package i6;

import java.io.File;

public interface k_2 {
    int f(h options);

    boolean j(Object resource, File file, h options);
}
