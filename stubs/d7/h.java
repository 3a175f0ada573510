// Stands in for Glide's Preconditions: c throws when the value is null.
package d7;

public class h {

    public static Object c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
