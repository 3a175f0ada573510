package com.github.ralmelia.spider.merge.XS.crypto;

public final class CryptoException extends Exception {

    public CryptoException(String str) {
        super(str);
    }

    @Override
    public final Throwable getCause() {
        return null;
    }
}
