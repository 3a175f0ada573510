package com.github.ralmelia.spider.merge.XS.crypto;

/**
 * BufferedCipher calls processBlock with offsets 0 and 0 on one shared array.
 */
public interface CipherEngine {
    void init(boolean forEncryption, CipherParams params);
    int getBlockSize();
    int processBlock(int inOff, int outOff, byte[] in, byte[] out);
}
