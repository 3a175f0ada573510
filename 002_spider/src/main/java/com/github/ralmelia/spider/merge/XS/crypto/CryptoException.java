/*
 * Exception with a message only; getCause always returns null, even after initCause.
 */
package com.github.ralmelia.spider.merge.XS.crypto;

public final class CryptoException extends Exception {

    public CryptoException(String message) {
        super(message);
    }

    @Override
    public final Throwable getCause() {
        return null;
    }
}
