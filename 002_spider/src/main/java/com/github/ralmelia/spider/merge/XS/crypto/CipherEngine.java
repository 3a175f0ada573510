package com.github.ralmelia.spider.merge.XS.crypto;

/**
 * BufferedCipher calls process with offsets 0 and 0 on one shared array.
 */
public interface CipherEngine {
    void init(boolean forEncryption, CipherParams params);
    int getOutputSize();
    int process(int i, int i2, byte[] bArr, byte[] bArr2);
}
