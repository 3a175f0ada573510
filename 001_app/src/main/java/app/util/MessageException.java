/*
 * An exception that only passes its message on to ge.f_2.
 */
package app.util;

public final class MessageException extends ge.f_2 {

    public MessageException(final String message) {
        super(message);
    }
}
