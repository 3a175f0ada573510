/*
 * Runs CBC chaining on top of a CipherEngine. init stores the IV, or zeros it when no IV is given,
 * and reset copies that IV into workingIv. Each processBlock call then encrypts or decrypts one
 * block and moves the chaining value forward in workingIv. On encryption the plaintext is XORed
 * into workingIv, encrypted into output, and the ciphertext is copied back as the next chaining
 * value. On decryption the ciphertext is saved in nextIv, decrypted, XORed with workingIv, and
 * then the two buffers swap roles. Call init before processBlock.
 */
package com.github.ralmelia.spider.merge.XS.modes;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.crypto.AbstractCipher;
import com.github.ralmelia.spider.merge.XS.crypto.CipherParams;
import com.github.ralmelia.spider.merge.XS.crypto.CipherEngine;
import com.github.ralmelia.spider.merge.XS.text.StringUtils;
import com.github.ralmelia.spider.merge.XS.params.IvParameters;
import com.github.ralmelia.spider.merge.XS.base.UncheckedException;

import java.util.Arrays;

public final class CbcBlockCipher extends AbstractCipher {
    /**
     * Holds the IV from the last init; reset copies it into workingIv to restart chaining.
     */
    public byte[] initialIv;
    /**
     * Holds the current chaining value: the IV at the start, then the previous ciphertext block.
     */
    public byte[] workingIv;
    /**
     * Scratch buffer for decryption that keeps the incoming ciphertext block until it becomes the
     * next chaining value.
     */
    public byte[] nextIv;
    public int blockSize;
    public CipherEngine cipher;
    public boolean forEncryption;

    public CbcBlockCipher(CipherEngine cipher) {
        this.cipher = cipher;
        this.blockSize = cipher.getBlockSize();
        this.initialIv = new byte[this.blockSize];
        this.workingIv = new byte[this.blockSize];
        this.nextIv = new byte[this.blockSize];
    }

    /**
     * With IvParameters, the IV is copied and the wrapped parameters go to the engine; any other
     * params key the engine with a zero IV.
     */
    public final void init(boolean forEncryption, CipherParams params) {
        boolean wasForEncryption = this.forEncryption;
        this.forEncryption = forEncryption;
        CipherParams engineParams;
        if (params instanceof IvParameters) {
            IvParameters ivParams = (IvParameters)params;
            byte[] iv = ivParams.iv;
            if (iv.length != this.blockSize) {
                // The IV must be exactly one engine block long, for example 16 bytes for a 16-byte
                // engine.
                throw new IllegalArgumentException(StringHelper.decode(encodedStrings, 0, 59, 876));
            }

            System.arraycopy(iv, 0, this.initialIv, 0, iv.length);
            engineParams = ivParams.parameters;
        } else {
            engineParams = params;
            byte[] ivBuffer = this.initialIv;
            int ivLength = ivBuffer.length;
            int pos = 0;
            byte zero = 0;

            while(pos < ivLength) {
                ivBuffer[pos++] = zero;
            }
        }

        // Resets before keying the engine so chaining restarts from the IV just stored.
        this.reset();
        // Null engine parameters keep the engine's current key, which is allowed only when the
        // direction is unchanged.
        if (engineParams != null) {
            this.cipher.init(forEncryption, engineParams);
        } else if (wasForEncryption != forEncryption) {
            throw new IllegalArgumentException(StringHelper.decode(encodedStrings, 59, 53, 3100));
        }
    }

    @Override
    public final int processBlock(int inOff, int outOff, byte[] input, byte[] output) {
        boolean encrypting = this.forEncryption;
        CipherEngine engine = this.cipher;
        int size = this.blockSize;
        String message = StringUtils.decodeChars(encodedStrings, 112, 22, 1254);
        if (encrypting) {
            // Only the input range is checked; with a 16-byte block, inOff 8 on a 20-byte array
            // fails because 8 + 16 > 20.
            if (inOff + size > input.length) {
                throw new UncheckedException(message);
            }

            int count = size;

            for(int i = 0; i < count; ++i) {
                this.workingIv[i] = (byte)(this.workingIv[i] ^ input[inOff + i]);
            }

            // The engine reads the XORed block from workingIv at offset 0 and writes the
            // ciphertext to output at outOff.
            engine.processBlock(0, outOff, this.workingIv, output);
            // The ciphertext just produced becomes the chaining value for the next block.
            System.arraycopy(output, outOff, this.workingIv, 0, this.workingIv.length);
        } else {
            if (inOff + size > input.length) {
                throw new UncheckedException(message);
            }

            // Copies the ciphertext before the engine runs, so it survives even if output overlaps
            // input.
            System.arraycopy(input, inOff, this.nextIv, 0, size);
            engine.processBlock(inOff, outOff, input, output);
            int count = size;

            for(int i = 0; i < count; ++i) {
                int outPos = outOff + i;
                output[outPos] = (byte)(output[outPos] ^ this.workingIv[i]);
            }

            // Swaps the buffers instead of copying, so the saved ciphertext becomes workingIv and
            // the old array is reused as scratch.
            byte[] previous = this.workingIv;
            this.workingIv = this.nextIv;
            this.nextIv = previous;
        }

        // Reports 16 bytes processed, the same value getBlockSize returns.
        return 16;
    }

    @Override
    public final int getBlockSize() {
        return 16;
    }

    /**
     * Restores the chaining value to the stored IV and clears the scratch buffer.
     */
    public final void reset() {
        System.arraycopy(this.initialIv, 0, this.workingIv, 0, this.initialIv.length);
        Arrays.fill(this.nextIv, (byte)0);
    }

    private static final short[] encodedStrings = {773, 770, 773, 792, 773, 781, 768, 773, 799, 781, 792, 773, 771, 770, 844,
            794, 777, 783, 792, 771, 798, 844, 769, 793, 799, 792, 844, 782, 777, 844, 792, 772, 777, 844, 799, 781,
            769, 777, 844, 768, 777, 770, 779, 792, 772, 844, 781, 799, 844, 782, 768, 771, 783, 775, 844, 799, 773,
            790, 777, 3199, 3197, 3186, 3186, 3187, 3176, 3132, 3199, 3188, 3197, 3186, 3195, 3193, 3132, 3193, 3186,
            3199, 3182, 3173, 3180, 3176, 3189, 3186, 3195, 3132, 3183, 3176, 3197, 3176, 3193, 3132, 3179, 3189, 3176,
            3188, 3187, 3177, 3176, 3132, 3180, 3182, 3187, 3178, 3189, 3192, 3189, 3186, 3195, 3132, 3191, 3193, 3173,
            3122, 1167, 1160, 1174, 1171, 1170, 1222, 1156, 1171, 1152, 1152, 1155, 1172, 1222, 1170, 1161, 1161, 1222,
            1173, 1166, 1161, 1172, 1170};
}
