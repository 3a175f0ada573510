package com.github.ralmelia.spider.merge.XS.crypto;

/**
 * It is set up with init, fed through either update form, and ended with finish into an array.
 */
public interface StreamCipher {
    int getBlockSize();
    int finish(byte[] bArr);
    void init(CipherParams cipherParams);
    void reset();
    void update(byte b);
    void update(byte[] bArr, int i, int i2);
}
