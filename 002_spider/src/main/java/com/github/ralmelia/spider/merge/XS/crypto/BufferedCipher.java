/*
 * Holds bytes waiting for a CipherEngine and flushes them with drain. In encryption mode, drain
 * runs the engine in place over the whole buffer and copies the buffered count into the caller's
 * array. clear zeroes every byte and resets bufferedCount, and drain calls it on every exit path,
 * including each throw.
 */
package com.github.ralmelia.spider.merge.XS.crypto;

import com.github.ralmelia.spider.merge.XS.base.UncheckedException;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.decode.ByteStringDecoder;

public final class BufferedCipher {

    private static final short[] encodedTable = {2691,2694,2707,2694,2759,2697,2696,2707,2759,2693,2699,2696,2692,2700,2759,2708,2702,2717,2690,2759,2694,2699,2702,2688,2697,2690,2691,3023,3029,3028,3024,3029,3028,2944,3010,3029,3014,3014,3013,3026,2944,3028,3023,3023,2944,3027,3016,3023,3026,3028,2944,3014,3023,3026,2944,3012,3023,3046,3017,3022,3009,3020,2952,2953};

    /**
     * Scratch space: bytes 0 to bufferedCount-1 are pending, and clear zeroes every entry, not
     * just that prefix.
     */
    public byte[] buffer;
    public int bufferedCount;
    public boolean initialized;
    public CipherEngine engine;
    public AbstractCipher state;
    public boolean forEncryption;
    public boolean finished;

    // Processes the pending buffer into the output and always wipes the buffer afterwards.
    public final int drain(byte[] out, int outOff) {
        byte[] buf = this.buffer;
        try {
            // This throws when the output from outOff cannot hold the buffered bytes; 10
            // buffered at offset 60 needs a length of at least 70.
            if ((this.bufferedCount + outOff) > out.length) {
                throw new CipherStateException(StringHelper.decode(encodedTable, 27, 37, 2976));
            } else if (this.bufferedCount == 0) {
                return 0;
            } else {
                if (this.forEncryption) {
                    // Runs the engine in place with both offsets 0, so the engine must accept in
                    // and out being the same array. The count is read before bufferedCount is
                    // reset.
                    this.engine.processBlock(0, 0, buf, buf);
                    int count = this.bufferedCount;
                    this.bufferedCount = 0;
                    System.arraycopy(buf, 0, out, outOff, count);
                    return count;
                }
                // Decryption is not handled here and always throws; the finally block still wipes
                // the buffer.
                throw new UncheckedException(ByteStringDecoder.decodeChars(encodedTable, 0, 27, 2791));
            }
        } finally {
            // Also runs after the too-short-output throw, so buffered bytes are gone once that
            // exception is raised.
            clear();
        }
    }

    /**
     * Walks the whole array rather than only the buffered prefix, then sets bufferedCount to 0; a
     * null buffer throws NullPointerException.
     */
    public final void clear() {
        int i = 0;
        while (true) {
            byte[] buf = this.buffer;
            if (i >= buf.length) {
                this.bufferedCount = 0;
                return;
            }
            buf[i] = 0;
            i++;
        }
    }
}
