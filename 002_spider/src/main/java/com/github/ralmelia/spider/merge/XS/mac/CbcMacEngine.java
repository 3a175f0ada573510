/*
 * Computes a CBC-MAC. Input bytes collect in a 16-byte buffer, each full block goes through the
 * CBC cipher into iv, and finish pads and processes the last block, then copies out the tag. init
 * must come before any update because it keys the cipher. After that, finish resets the state so
 * the keyed instance can take the next message. Both update methods follow the same rule: a full
 * block waits in the buffer until more input arrives.
 */
package com.github.ralmelia.spider.merge.XS.mac;

import com.github.ralmelia.spider.merge.XS.crypto.CipherEngine;
import com.github.ralmelia.spider.merge.XS.crypto.CipherParams;
import com.github.ralmelia.spider.merge.XS.crypto.Mac;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.modes.CbcBlockCipher;

/**
 * Blocks are chained into iv through cipher.processBlock, and the first macSize bytes of iv
 * become the tag.
 */
public final class CbcMacEngine implements Mac {
    public byte[] buffer;
    /**
     * Bytes held in buffer, from 0 to 16; 16 means a full block is still waiting to be processed.
     */
    public int bufferOffset;
    public CbcBlockCipher cipher;
    public int macSize;
    private static final short[] encodedMessages = {763, 729, 726, 671, 716, 664, 720, 729, 718, 733, 664, 729, 664, 726, 733, 735, 729, 716, 721, 718, 733, 664, 721, 726, 712, 717, 716, 664, 724, 733, 726, 735, 716, 720, 665};
    /**
     * Receives each processed block, so after the last one its first macSize bytes are the tag.
     */
    public byte[] iv;

    // A 16-byte block cipher in CBC mode; the tag is the first macSize bytes of the last block.
    public CbcMacEngine(CipherEngine engine, int macSize) {
        this.cipher = new CbcBlockCipher(engine);
        this.macSize = macSize;
        this.buffer = new byte[16];
        this.iv = new byte[16];
    }

    @Override
    public final int getMacSize() {
        return this.macSize;
    }

    @Override
    public final int finish(byte[] out) {
        CbcBlockCipher cbcBlockCipher = this.cipher;
        cbcBlockCipher.cipher.getBlockSize();
        byte[] result = this.iv;
        byte[] block = this.buffer;
        // Zero-pad the last partial block.
        while (this.bufferOffset < 16) {
            block[this.bufferOffset] = 0;
            this.bufferOffset++;
        }
        // At offset 16 the padding loop does nothing and the full block is processed as is; a
        // message with no input still yields a tag, from one padded block.
        cbcBlockCipher.processBlock(0, 0, block, result);
        // out needs room for macSize bytes from index 0, and macSize must not exceed 16, the
        // length of iv.
        System.arraycopy(result, 0, out, 0, this.macSize);
        // Resetting here lets the same keyed instance start a new message straight away.
        reset();
        return this.macSize;
    }

    @Override
    public final void init(CipherParams params) {
        // Resetting first clears any half-collected block before the cipher takes its new key.
        reset();
        this.cipher.init(true, params);
    }

    @Override
    public final void reset() {
        for (int i = 0; i < this.buffer.length; i++) {
            this.buffer[i] = 0;
        }
        this.bufferOffset = 0;
        this.cipher.reset();
    }

    @Override
    public final void update(byte b) {
        // A full buffer is only processed when another byte arrives, so the last block always
        // stays buffered for finish.
        if (this.bufferOffset == this.buffer.length) {
            this.cipher.processBlock(0, 0, this.buffer, this.iv);
            this.bufferOffset = 0;
        }
        byte[] block = this.buffer;
        int i = this.bufferOffset;
        this.bufferOffset = i + 1;
        block[i] = b;
    }

    @Override
    public final void update(byte[] input, int i, int len) {
        // A negative length is refused before anything is copied; a length of zero copies nothing
        // and leaves the state as it was.
        if (len < 0) {
            throw new IllegalArgumentException(StringHelper.decode(encodedMessages, 0, 35, 696));
        }
        CbcBlockCipher cbcBlockCipher = this.cipher;
        cbcBlockCipher.cipher.getBlockSize();
        // For example, offset 4 with 40 bytes: 12 bytes fill the buffer and it is processed, the
        // loop processes 16 more, and the last 12 are copied, leaving offset 12.
        int gapLen = 16 - this.bufferOffset;
        // The test is strictly greater, so input that exactly fills the block is only copied. For
        // example, offset 10 plus 6 bytes leaves offset at 16 with the block still unprocessed.
        if (len > gapLen) {
            System.arraycopy(input, i, this.buffer, this.bufferOffset, gapLen);
            cbcBlockCipher.processBlock(0, 0, this.buffer, this.iv);
            this.bufferOffset = 0;
            len -= gapLen;
            int i4 = i + gapLen;
            // The strict test also holds back the final whole 16-byte chunk, which then gets
            // copied into the buffer instead of processed.
            while (len > 16) {
                cbcBlockCipher.processBlock(i4, 0, input, this.iv);
                len -= 16;
                i4 += 16;
            }
            i = i4;
        }
        // When the branch above is skipped, len is at most gapLen, so the copy always fits in
        // buffer.
        System.arraycopy(input, i, this.buffer, this.bufferOffset, len);
        this.bufferOffset += len;
    }
}
