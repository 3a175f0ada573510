// Stands in for nanojson's JsonWriterException (its constructor is not public in the served jar).
package androidx.fragment.app;

public class w_2 extends RuntimeException {

    public w_2(String message) {
        super(message);
    }
}
