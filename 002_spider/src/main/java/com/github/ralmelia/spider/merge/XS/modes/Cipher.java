/*
 * Defines a cipher contract: init with a direction and parameters, feed data through processBlock
 * or processBytes, ask for output sizes, finish with doFinal and reset for reuse.
 */
package com.github.ralmelia.spider.merge.XS.modes;

import com.github.ralmelia.spider.merge.XS.crypto.CipherParams;
import com.github.ralmelia.spider.merge.XS.crypto.CryptoException;

import java.io.IOException;

public interface Cipher {
    void init(boolean forEncryption, CipherParams params);

    int processBlock(int offset, int length, byte[] input, byte[] output) throws IOException;

    void processBytes(byte[] input, int offset, int length) throws IOException;

    int getUpdateOutputSize(int length);

    int doFinal(byte[] output, int offset) throws CryptoException;

    int getOutputSize(int length);

    void reset();
}
