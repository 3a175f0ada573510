// Stands in for zxing-android-embedded's BarcodeCallback: k gets possible result points, n a decoded result.
package pa;

import java.util.List;

public interface a_2 {
    void k(List points);

    void n(b_2 result);
}
