package com.github.ralmelia.spider.merge.XS.crypto;

/**
 * It takes the same CipherParams as StreamCipher, and reset is a separate call from init.
 */
public interface AeadCipher {
    void init(boolean z, CipherParams cipherParams);
    int processBytes(byte[] bArr, int i, int i2, byte[] bArr2, int i3);
    void reset();
}
