/*
 * The array form of update feeds len bytes of in starting at inOff; the single-byte form feeds one
 * byte.
 */
package com.github.ralmelia.spider.merge.XS.crypto;

/**
 * It is set up with init, fed through either update form, and ended with finish into an array.
 */
public interface Mac {
    int getMacSize();
    int finish(byte[] out);
    void init(CipherParams cipherParams);
    void reset();
    void update(byte b);
    void update(byte[] in, int inOff, int len);
}
