// Stands in for zxing-android-embedded's BarcodeResult: the decoded zxing result.
package pa;

import com.google.zxing.Result;

public class b_2 {
    public final Result a;

    public b_2(Result result) {
        a = result;
    }
}
