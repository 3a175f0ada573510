/*
 * Computes HMAC over a StatefulDigest. init folds the key into an inner pad (key xor 0x36, kept in
 * keyPad) and an outer pad (key xor 0x5C, kept at the front of workBuffer). It saves one state
 * that has absorbed the outer pad and another that has absorbed the inner pad, and leaves the
 * digest primed with the inner pad. update feeds message bytes straight to the digest. finish
 * completes the inner hash, hashes it under the outer pad, writes the tag and primes the digest
 * again, so several messages can be tagged after one init.
 */
package com.github.ralmelia.spider.merge.XS.mac;

import com.github.ralmelia.spider.merge.XS.crypto.CipherParams;
import com.github.ralmelia.spider.merge.XS.crypto.Digest;
import com.github.ralmelia.spider.merge.XS.crypto.Mac;
import com.github.ralmelia.spider.merge.XS.digests.StatefulDigest;
import com.github.ralmelia.spider.merge.XS.platform.LegacyHexDecoder;
import com.github.ralmelia.spider.merge.XS.params.KeyParameter;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.state.DigestState;
import com.github.ralmelia.spider.merge.XS.text.StringUtils;
import com.github.ralmelia.spider.merge.XS.time.StringDecoder;

import java.util.Hashtable;

/**
 * HMAC over a digest with its own block length. workBuffer holds the outer-padded key in its first
 * blockSize bytes, followed by space for the inner hash.
 */
public final class HmacEngine implements Mac {
    public DigestState innerState;
    public DigestState outerState;
    public final StatefulDigest digest;
    public final int digestLength;
    public final int blockSize;
    public final byte[] keyPad;
    public final byte[] workBuffer;
    private static final short[] encodedNames = {852, 860, 832, 839, 800, 807, 802, 802, 2499, 2506, 2492, 1936, 1945, 2025, 881, 888, 777, 3042, 3065, 3040, 3061, 3069, 3060, 2945, 2946, 2952, 1255, 1276, 1253, 1264, 1272, 1265, 1156, 1155, 1157, 2687, 2660, 2669, 2561, 2589, 443, 416, 425, 453, 474, 474, 476, 1882, 1857, 1864, 1828, 1851, 1852, 1855, 2962, 2953, 2944, 3052, 3058, 3065, 3061, 2307, 2328, 2321, 2429, 2405, 2401, 2402, 1457, 1420, 1410, 1408, 1431, 2512, 2543, 2542, 2549, 2539, 2551, 2536, 2536, 2539};

    public HmacEngine(StatefulDigest digest) {
        this.digest = digest;
        this.digestLength = digest.getDigestSize();
        // The pads take the digest's block length: 64 bytes for SHA-256, 128 for SHA-512.
        this.blockSize = digest.getByteLength();
        this.keyPad = new byte[this.blockSize];
        // For example, a 32-byte digest with a 64-byte block gives a 96-byte work buffer.
        this.workBuffer = new byte[this.blockSize + this.digestLength];
    }

    @Override
    public final int getMacSize() {
        return this.digestLength;
    }

    @Override
    public final int finish(byte[] out) {
        // Inner hash goes into the work buffer right after the outer pad.
        this.digest.doFinal(this.workBuffer, this.blockSize);
        // With outerState saved, restoring it avoids rehashing the outer pad, so only the inner
        // hash is added. Otherwise the whole work buffer, outer pad followed by inner hash, is
        // hashed.
        if (this.outerState != null) {
            this.digest.restoreState(this.outerState);
            this.digest.update(this.workBuffer, this.blockSize, this.digest.getDigestSize());
        } else {
            this.digest.update(this.workBuffer, 0, this.workBuffer.length);
        }
        int length = this.digest.doFinal(out, 0);
        // Clearing only the inner hash leaves the outer pad in place for the next finish.
        for (int i = this.blockSize; i < this.workBuffer.length; i++) {
            this.workBuffer[i] = 0;
        }
        // Priming the digest here means the next message needs no reset call first.
        if (this.innerState != null) {
            this.digest.restoreState(this.innerState);
        } else {
            StatefulDigest engine = this.digest;
            byte[] pad = this.keyPad;
            engine.update(pad, 0, pad.length);
        }
        return length;
    }

    @Override
    public final void init(CipherParams params) {
        this.digest.reset();
        byte[] key = ((KeyParameter) params).key;
        int length = key.length;
        // A key longer than the block is replaced by its digest. For example, a 100-byte key with
        // a 64-byte block becomes digestLength bytes followed by zero padding.
        if (length > this.blockSize) {
            this.digest.update(key, 0, length);
            this.digest.doFinal(this.keyPad, 0);
            length = this.digestLength;
        } else {
            System.arraycopy(key, 0, this.keyPad, 0, length);
        }
        for (int i = length; i < this.keyPad.length; i++) {
            this.keyPad[i] = 0;
        }
        // workBuffer receives a copy of the zero-padded key before keyPad is changed, so both pads
        // start from the same key bytes.
        System.arraycopy(this.keyPad, 0, this.workBuffer, 0, this.blockSize);
        for (int i2 = 0; i2 < this.blockSize; i2++) {
            byte[] pad = this.keyPad;
            pad[i2] = (byte) (pad[i2] ^ 54);
        }
        for (int i3 = 0; i3 < this.blockSize; i3++) {
            byte[] buffer = this.workBuffer;
            buffer[i3] = (byte) (buffer[i3] ^ 92);
        }
        // The outer copy is taken while the digest is still reset, before the inner pad is fed in;
        // swapping the steps would put the inner pad into the outer hash. The cast relies on the
        // copied state also being a Digest.
        this.outerState = this.digest.copyState();
        ((Digest) this.outerState).update(this.workBuffer, 0, this.blockSize);
        this.digest.update(this.keyPad, 0, this.keyPad.length);
        // innerState captures the digest after it has absorbed the inner pad, and finish and reset
        // restore it.
        this.innerState = this.digest.copyState();
    }

    @Override
    public final void reset() {
        // Without a saved inner state, the digest is reset and fed the inner pad again, which
        // gives the same starting point.
        if (this.innerState != null) {
            this.digest.restoreState(this.innerState);
            return;
        }
        this.digest.reset();
        StatefulDigest engine = this.digest;
        byte[] pad = this.keyPad;
        engine.update(pad, 0, pad.length);
    }

    @Override
    public final void update(byte b) {
        this.digest.update(b);
    }

    @Override
    public final void update(byte[] input, int i, int len) {
        this.digest.update(input, i, len);
    }

    static {
        // The table is built locally and not kept.
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        // Each key is decoded from its own slice of encodedNames, given by offset, length and xor
        // value.
        hashtable.put(StringDecoder.decodeChars(encodedNames, 0, 8, 787), 32);
        hashtable.put(LegacyHexDecoder.decodeShorts(encodedNames, 8, 3, 2446), 16);
        hashtable.put(StringHelper.decode(encodedNames, 11, 3, 2013), 64);
        hashtable.put(StringHelper.decode(encodedNames, 14, 3, 828), 64);
        hashtable.put(StringHelper.decode(encodedNames, 17, 9, 2992), 64);
        hashtable.put(StringHelper.decode(encodedNames, 26, 9, 1205), 64);
        hashtable.put(StringUtils.decodeChars(encodedNames, 35, 5, 2604), 64);
        hashtable.put(StringHelper.decode(encodedNames, 40, 7, 488), 64);
        hashtable.put(StringHelper.decode(encodedNames, 47, 7, 1801), 64);
        hashtable.put(StringHelper.decode(encodedNames, 54, 7, 3009), 128);
        hashtable.put(StringHelper.decode(encodedNames, 61, 7, 2384), 128);
        hashtable.put(StringUtils.decodeChars(encodedNames, 68, 5, 1509), 64);
        hashtable.put(StringHelper.decode(encodedNames, 73, 9, 2439), 64);
    }
}
