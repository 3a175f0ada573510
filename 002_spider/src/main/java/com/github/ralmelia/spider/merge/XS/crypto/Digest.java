/*
 * Contract for a digest: feed bytes with update, write the result with doFinal at outOff, and
 * clear it with reset.
 */
package com.github.ralmelia.spider.merge.XS.crypto;

public interface Digest {
    int doFinal(byte[] out, int outOff);
    int getDigestSize();
    void reset();
    void update(byte b);
    void update(byte[] in, int inOff, int len);
}
