/*
 * Produces counter-mode key derivation output one MAC block at a time into output. Before
 * nextBlock runs, the caller must set label, context and counterBytes (one to four bytes long) and
 * initialize the HmacEngine. The caller must also advance bytesProcessed between calls, because
 * the block number is derived from it, and output is overwritten on each call.
 */
package com.github.ralmelia.spider.merge.XS.kdf;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.crypto.DerivationFunction;
import com.github.ralmelia.spider.merge.XS.mac.HmacEngine;

import java.math.BigInteger;

public final class CounterKdf implements DerivationFunction {
    public static final BigInteger INTEGER_MAX = BigInteger.valueOf(Integer.MAX_VALUE);
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public byte[] context;
    public int counterBits;
    public byte[] counterBytes;
    public int bytesProcessed;
    public final HmacEngine mac;
    public final int macLength;
    public final byte[] output;
    private static final short[] encodedLabels = {1460, 1423, 1426, 1428, 1425, 1425, 1422, 1427, 1429, 1412, 1413, 1473, 1426, 1416, 1435, 1412, 1473, 1422, 1415, 1473, 1410, 1422, 1428, 1423, 1429, 1412, 1427, 1473, 1416};
    public byte[] label;

    public CounterKdf(HmacEngine mac) {
        this.mac = mac;
        this.macLength = mac.digestLength;
        this.output = new byte[mac.digestLength];
    }

    // Writes the big-endian block counter, then runs label, counter and context through the MAC.
    public final void nextBlock() {
        // The counter is one-based and counts whole MAC outputs already produced. With a 32-byte
        // MAC and 64 bytes produced, it is 64 / 32 + 1 = 3.
        int counter = (this.bytesProcessed / this.macLength) + 1;
        // The cases fall through, so a counter field of length n gets the n low bytes of counter,
        // most significant first, and any higher bytes are dropped. Lengths outside one to four,
        // including zero, reach the default branch and throw.
        switch (this.counterBytes.length) {
            case 4:
                this.counterBytes[0] = (byte) (counter >>> 24);
            case 3:
                this.counterBytes[this.counterBytes.length - 3] = (byte) (counter >>> 16);
            case 2:
                this.counterBytes[this.counterBytes.length - 2] = (byte) (counter >>> 8);
            case 1:
                this.counterBytes[this.counterBytes.length - 1] = (byte) counter;
                this.mac.update(this.label, 0, this.label.length);
                this.mac.update(this.counterBytes, 0, this.counterBytes.length);
                this.mac.update(this.context, 0, this.context.length);
                this.mac.finish(this.output);
                return;
            default:
                throw new IllegalStateException(StringHelper.decode(encodedLabels, 0, 29, 1505));
        }
    }
}
