// Stands in for zxing-android-embedded's BarcodeResult: a scan's result, as the scanner's callback receives it.
package pa;

public class b_2 {
}
