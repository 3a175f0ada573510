/*
 * Concatenates, so value 3 with message "Count " gives "Count 3".
 */
package text;

public final class Messages {

    /** The message followed by the value. */
    public static String withValue(int value, String message) {
        return message + value;
    }
}
