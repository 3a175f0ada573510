/*
 * Subclass of UncheckedException carrying only a message; BufferedCipher.drain throws it when the
 * output array is too short.
 */
package com.github.ralmelia.spider.merge.XS.crypto;

import com.github.ralmelia.spider.merge.XS.base.UncheckedException;

public final class CipherStateException extends UncheckedException {

    public CipherStateException(String message) {
        super(message);
    }
}
