/*
 * Computes a CMAC tag with a 16-byte block cipher chained in CBC mode. init keys the cipher,
 * encrypts L and doubles the result twice to get subkeys k1 and k2. update fills inputBlock and
 * encrypts a full block only once more input arrives, so the final block always stays buffered.
 * finish masks that block with k1 or k2, encrypts it and resets for the next message. init must
 * run before update or finish, because the subkeys are null until then.
 */
package com.github.ralmelia.spider.merge.XS.mac;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.crypto.CipherEngine;
import com.github.ralmelia.spider.merge.XS.crypto.CipherParams;
import com.github.ralmelia.spider.merge.XS.crypto.Mac;
import com.github.ralmelia.spider.merge.XS.modes.CbcBlockCipher;

public final class CmacEngine implements Mac {
    public CbcBlockCipher cipher;
    public byte[] k1;
    public byte[] k2;
    public byte[] L;
    public byte[] inputBlock;
    public int macSize;
    public byte[] outputBlock;
    public byte[] rb;
    public int blockOffset;
    private static final short[] encodedMessages = {2358, 2324, 2331, 2386, 2305, 2389, 2333, 2324, 2307, 2320, 2389, 2324, 2389, 2331, 2320, 2322, 2324, 2305, 2332, 2307, 2320, 2389, 2332, 2331, 2309, 2304, 2305, 2389, 2329, 2320, 2331, 2322, 2305, 2333, 2388};

    // A 16-byte block cipher in CBC mode; the tag is a whole block, reduced with 0x87.
    public CmacEngine(CipherEngine engine) {
        this.cipher = new CbcBlockCipher(engine);
        this.macSize = 16;
        // doubleSubkey reads only rb[1] to rb[3]; with rb[1] and rb[2] zero, the reduction changes
        // only the last byte, by 0x87.
        this.rb = new byte[]{0, 0, 0, (byte) 0x87};
        this.L = new byte[16];
        this.inputBlock = new byte[16];
        this.outputBlock = new byte[16];
    }

    @Override
    public final int getMacSize() {
        return this.macSize;
    }

    @Override
    public final int finish(byte[] out) {
        byte[] subkey;
        CbcBlockCipher cbcBlockCipher = this.cipher;
        cbcBlockCipher.cipher.getBlockSize();
        // A block filled to exactly 16 bytes takes k1 unpadded, while a shorter one, including the
        // empty message, is padded and takes k2.
        if (this.blockOffset != 16) {
            // Pad an incomplete block with 0x80 followed by zeros.
            this.inputBlock[this.blockOffset] = -128;
            for (int i = this.blockOffset + 1; i < this.inputBlock.length; i++) {
                this.inputBlock[i] = 0;
            }
            subkey = this.k2;
        } else {
            subkey = this.k1;
        }
        for (int i2 = 0; i2 < this.outputBlock.length; i2++) {
            byte[] block = this.inputBlock;
            block[i2] = (byte) (block[i2] ^ subkey[i2]);
        }
        // The masked block is chained with the blocks encrypted since the last reset, and the
        // first macSize bytes of the result form the tag, so out needs room for 16 bytes.
        cbcBlockCipher.processBlock(0, 0, this.inputBlock, this.outputBlock);
        System.arraycopy(this.outputBlock, 0, out, 0, this.macSize);
        // Resetting clears the buffer and the chaining, so the same key can tag another message
        // without calling init again.
        reset();
        return this.macSize;
    }

    @Override
    public final void init(CipherParams params) {
        CbcBlockCipher cbcBlockCipher = this.cipher;
        cbcBlockCipher.init(true, params);
        byte[] input = this.L;
        byte[] encrypted = new byte[input.length];
        // L holds 16 zero bytes here, so this encrypts the zero block under the new key.
        cbcBlockCipher.processBlock(0, 0, input, encrypted);
        this.k1 = doubleSubkey(encrypted);
        this.k2 = doubleSubkey(this.k1);
        reset();
    }

    // Shifts the block left by one bit and, if the top bit was set, xors in the reduction constant.
    public final byte[] doubleSubkey(byte[] block) {
        byte[] shifted = new byte[block.length];
        int bit = 0;
        int index = block.length - 1;
        // Walks from the last byte so each byte receives the bit shifted out of the byte after it.
        // Once the loop ends, bit holds the bit shifted out of byte 0.
        while (index >= 0) {
            int value = block[index] & 255;
            shifted[index] = (byte) (bit | (value << 1));
            index--;
            bit = (value >>> 7) & 1;
        }
        // mask is 0xFF when the bit carried out of byte 0 is 1 and 0 otherwise, so the constant is
        // xored in only on overflow. For example, 0x80 followed by fifteen zeros shifts to all
        // zeros and ends as fifteen zeros then 0x87.
        int mask = (-bit) & 255;
        int length = block.length - 3;
        shifted[length] = (byte) (shifted[length] ^ (this.rb[1] & mask));
        int length2 = block.length - 2;
        shifted[length2] = (byte) (shifted[length2] ^ (this.rb[2] & mask));
        int length3 = block.length - 1;
        shifted[length3] = (byte) (shifted[length3] ^ (mask & this.rb[3]));
        return shifted;
    }

    @Override
    public final void reset() {
        for (int i = 0; i < this.inputBlock.length; i++) {
            this.inputBlock[i] = 0;
        }
        this.blockOffset = 0;
        this.cipher.reset();
    }

    @Override
    public final void update(byte b) {
        // A full buffer is encrypted only when another byte follows, which keeps the final block
        // for finish.
        if (this.blockOffset == this.inputBlock.length) {
            this.cipher.processBlock(0, 0, this.inputBlock, this.outputBlock);
            this.blockOffset = 0;
        }
        byte[] block = this.inputBlock;
        int i = this.blockOffset;
        this.blockOffset = i + 1;
        block[i] = b;
    }

    @Override
    public final void update(byte[] input, int i, int len) {
        if (len < 0) {
            throw new IllegalArgumentException(StringHelper.decode(encodedMessages, 0, 35, 2421));
        }
        CbcBlockCipher cbcBlockCipher = this.cipher;
        cbcBlockCipher.cipher.getBlockSize();
        // gapLen is the free room in the buffer. With blockOffset 0 and 32 bytes, 16 bytes fill
        // the buffer and are encrypted, the loop stops because 16 > 16 fails, and the last 16
        // bytes wait in inputBlock with blockOffset 16.
        int gapLen = 16 - this.blockOffset;
        if (len > gapLen) {
            System.arraycopy(input, i, this.inputBlock, this.blockOffset, gapLen);
            cbcBlockCipher.processBlock(0, 0, this.inputBlock, this.outputBlock);
            this.blockOffset = 0;
            len -= gapLen;
            int i4 = i + gapLen;
            while (len > 16) {
                // Middle blocks are encrypted straight from input; the strict comparison leaves a
                // final full block unencrypted.
                cbcBlockCipher.processBlock(i4, 0, input, this.outputBlock);
                len -= 16;
                i4 += 16;
            }
            i = i4;
        }
        System.arraycopy(input, i, this.inputBlock, this.blockOffset, len);
        this.blockOffset += len;
    }
}
