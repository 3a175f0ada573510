// Stands in for the stream extractor's checked parsing exception.
package ge;

public class f_2 extends Exception {

    public f_2(String message) {
        super(message);
    }
}
