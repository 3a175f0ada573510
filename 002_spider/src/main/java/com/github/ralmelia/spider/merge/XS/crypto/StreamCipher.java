package com.github.ralmelia.spider.merge.XS.crypto;

/**
 * It takes the same CipherParams as Mac, and reset is a separate call from init.
 */
public interface StreamCipher {
    void init(boolean forEncryption, CipherParams params);
    int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff);
    void reset();
}
