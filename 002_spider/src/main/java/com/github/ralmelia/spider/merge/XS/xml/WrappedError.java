/*
 * Error that keeps its Exception cause in its own field.
 */
package com.github.ralmelia.spider.merge.XS.xml;

public final class WrappedError extends Error {
    public final Exception cause;

    public WrappedError(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final String getMessage() {
        // Uses its own message first, then the cause's message, then the cause's class name; it
        // returns null only when both the message and the cause are null.
        String message = super.getMessage();
        if (message != null) {
            return message;
        }
        Throwable th = this.cause;
        if (th == null) {
            return message;
        }
        String thMessage = th.getMessage();
        if (thMessage == null) {
            return th.getClass().toString();
        }
        return thMessage;
    }
}
