/*
 * Bundles several unrelated helpers in one class, chosen by the kind field that each constructor
 * sets: a lazily mapped sequence (kind 0), a character sequence paired with a two-argument
 * function (kind 1), a hex decoder backed by lookup tables (kind 3), a per-thread pool of reusable
 * objects (kind 4), a renderer that writes node heads and tails into a StringBuilder (kind 5), and
 * a created value paired with a message (kind 6). The shared data and memo fields hold different
 * types per kind, so a method works only on instances whose fields hold the types it casts to.
 */
package com.github.ralmelia.spider.merge.XS.sequences;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.base.UncheckedException;
import com.github.ralmelia.spider.merge.XS.decode.ByteStringDecoder;
import com.github.ralmelia.spider.merge.XS.factory.Factory;
import com.github.ralmelia.spider.merge.XS.iteration.ChainIterator;
import com.github.ralmelia.spider.merge.XS.nodes.Output;
import com.github.ralmelia.spider.merge.XS.compat.StreamUtils;
import com.github.ralmelia.spider.merge.XS.F.StringDecoder;
import com.github.ralmelia.spider.merge.XS.o.StringUtil;
import com.github.ralmelia.spider.merge.XS.visitors.Renderer;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Stack;
import java.util.function.Supplier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jsoup.nodes.Document.OutputSettings;

public final class Codec implements Sequence, Renderer {
    /**
     * Holds the text for this class's checks and messages; each decode call reads a slice by start
     * index and length with its own key, so the offsets used below depend on the exact order of
     * these entries.
     */
    private static final short[] encodedStrings = {1122, 1140, 1120, 1124, 1140, 1151, 1138, 1140, 820, 819, 813, 808, 809, 1719, 1760, 1777, 1772, 1760, 318, 313, 289, 310, 315, 318, 307, 375, 308, 319, 310, 293, 310, 308, 291, 306, 293, 292, 375, 306, 313, 308, 312, 290, 313, 291, 306, 293, 306, 307, 375, 318, 313, 375, 287, 306, 303, 375, 292, 291, 293, 318, 313, 304, 1627, 1562, 1618, 1631, 1602, 1627, 1630, 1631, 1625, 1619, 1623, 1627, 1622, 1562, 1631, 1620, 1625, 1621, 1630, 1619, 1620, 1629, 1562, 1623, 1615, 1609, 1614, 1562, 1618, 1627, 1612, 1631, 1562, 1627, 1620, 1562, 1631, 1612, 1631, 1620, 1562, 1620, 1615, 1623, 1624, 1631, 1608, 1562, 1621, 1628, 1562, 1625, 1618, 1627, 1608, 1627, 1625, 1614, 1631, 1608, 1609, 1464, 1471, 1447, 1456, 1469, 1464, 1461, 1521, 1470, 1463, 1463, 1442, 1460, 1445, 1521, 1456, 1471, 1461, 1534, 1470, 1443, 1521, 1469, 1460, 1471, 1462, 1445, 1465, 1521, 1442, 1441, 1460, 1458, 1464, 1463, 1464, 1460, 1461, 1199, 2556, 2552, 2530};
    /**
     * Kind-dependent payload: the wrapped Sequence, CharSequence, hex digit array, ThreadLocal
     * pool, StringBuilder or created value, depending on which constructor ran.
     */
    public Object data;
    public final int kind;
    /**
     * Kind-dependent companion to data: the mapping function, the 128-entry hex table, the pool's
     * Supplier, the OutputSettings or the message text.
     */
    public Object memo;

    /**
     * Only kind 3 fills data and memo here; for any other kind both fields stay null.
     */
    public Codec(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                // hex digit lookup table; upper-case letters map like lower-case ones
                byte[] digits = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                this.data = digits;
                // Every entry starts at -1 so that any code that is not a hex digit decodes as
                // invalid.
                byte[] table = new byte[128];
                this.memo = table;
                int i2 = 0;
                while (i2 < table.length) {
                    table[i2] = -1;
                    i2++;
                }
                // Indexes the table by the character code of each digit, e.g. '7' (55) maps to 7
                // and 'a' (97) maps to 10.
                for (int i3 = 0; i3 < digits.length; i3++) {
                    table[digits[i3]] = (byte) i3;
                }
                table[65] = table[97];
                table[66] = table[98];
                table[67] = table[99];
                table[68] = table[100];
                table[69] = table[101];
                table[70] = table[102];
                return;
            default:
                return;
        }
    }

    /**
     * Each thread gets its own Stack held through a SoftReference, so threads never share pooled
     * objects and the collector may drop an idle pool under memory pressure.
     */
    public Codec(Supplier supplier) {
        this.kind = 4;
        this.memo = supplier;
        this.data = ThreadLocal.withInitial(() -> new SoftReference<>(new Stack<>()));
    }

    public Codec(StringBuilder sb, OutputSettings settings) {
        this.kind = 5;
        this.data = sb;
        this.memo = settings;
    }

    /**
     * Rejects a null sequence at once; elements are only mapped later, as MappingIterator reads
     * them.
     */
    public Codec(Sequence sequence, Function1 function1) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(sequence, StringDecoder.decode(encodedStrings, 0, 8, 1041));
        this.data = sequence;
        this.memo = function1;
    }

    public Codec(CharSequence charSequence, Function2 function2) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(charSequence, StringUtil.decodeChars(encodedStrings, 8, 5, 861));
        this.data = charSequence;
        this.memo = function2;
    }

    public Codec(Factory factory, String message) {
        this.kind = 6;
        // Calling getClass forces a NullPointerException for a null factory before create is
        // attempted.
        factory.getClass();
        this.data = factory.create();
        this.memo = message;
    }

    public Codec(Factory factory, String pattern, Object[] args) {
        this.kind = 6;
        factory.getClass();
        this.data = factory.create();
        // The message is formatted once, at construction, rather than each time it is read.
        this.memo = String.format(pattern, args);
    }

    @Override // com.github.ralmelia.spider.merge.XS.visitors.Renderer
    public void renderHead(Output output, int i) {
        try {
            output.writeHead((StringBuilder) this.data, i, (OutputSettings) this.memo);
        } catch (IOException e) {
            throw new UncheckedException(e);
        }
    }

    @Override // com.github.ralmelia.spider.merge.XS.visitors.Renderer
    public void renderTail(Output output, int i) {
        // Nodes whose name equals this fixed text get no closing part written.
        if (output.name().equals(StringHelper.decode(encodedStrings, 13, 5, 1684))) {
            return;
        }
        try {
            output.writeTail((StringBuilder) this.data, i, (OutputSettings) this.memo);
        } catch (IOException e) {
            throw new UncheckedException(e);
        }
    }

    /**
     * Returns an object to the calling thread's pool; once the pool holds 12 objects, further ones
     * are simply dropped.
     */
    public void recycle(Object instance) {
        Stack stack = threadStack();
        if (stack.size() < 12) {
            stack.push(instance);
        }
    }

    /**
     * Reuses the most recently recycled object of this thread, last in first out, and falls back
     * to the Supplier only when the pool is empty.
     */
    public Object pop() {
        Stack stack = threadStack();
        if (!stack.isEmpty()) {
            return stack.pop();
        }
        return StreamUtils.getFromSupplier((Supplier) this.memo);
    }

    /**
     * Reads the first length characters of hex, two per byte. For example "0aFF" with length 4
     * gives {10, -1}, since 0xFF cast to byte is -1.
     */
    public byte[] decodeHex(String hex, int length) {
        try {
            // length must lie between 0 and hex.length().
            if (length < 0 || hex.length() - length < 0) {
                throw new IndexOutOfBoundsException(StringHelper.decode(encodedStrings, 123, 38, 1489));
            }
            // Each byte needs two characters, so an odd length cannot be decoded.
            if ((length & 1) != 0) {
                throw new IOException(StringHelper.decode(encodedStrings, 62, 61, 1594));
            }
            // Halving the length gives the byte count, e.g. length 4 yields 2 bytes.
            int byteCount = length >>> 1;
            byte[] binary = new byte[byteCount];
            int s = 0;
            for (int i = 0; i < byteCount; i++) {
                int j = s + 1;
                char hi = hex.charAt(s);
                // Codes past the 128-entry table count as bad digits, -1.
                byte hiValue = hi < 128 ? ((byte[]) this.memo)[hi] : -1;
                s = j + 1;
                char lo = hex.charAt(j);
                // An invalid digit makes the result negative: a -1 high digit gives -16 before the
                // OR, and a -1 low digit ORs in all one bits; for "FF" the value is 15 << 4 | 15 =
                // 255.
                int value = (hiValue << 4) | (lo < 128 ? ((byte[]) this.memo)[lo] : -1);
                if (value < 0) {
                    throw new IOException(StringHelper.decode(encodedStrings, 18, 44, 343));
                }
                binary[i] = (byte) value;
            }
            return binary;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rebuilds this thread's stack when the collector has cleared the SoftReference, so callers
     * always get a usable stack.
     */
    public Stack threadStack() {
        ThreadLocal threadLocal = (ThreadLocal) this.data;
        Stack stack = (Stack) ((SoftReference) threadLocal.get()).get();
        if (stack == null) {
            stack = new Stack();
            threadLocal.set(new SoftReference(stack));
        }
        return stack;
    }

    // multiplies the 16-byte block in place using the precomputed table
    public void multiplyH(byte[] chunk) {
        // Treats memo as 256 entries of two longs, one per byte value; z holds the high 64 bits
        // and z2 the low 64 bits of a 128-bit accumulator.
        long[] lookup = ((long[][]) this.memo)[chunk[15] & 255];
        long z = lookup[0];
        long z2 = lookup[1];
        // Walks bytes 14 down to 0; each step shifts the accumulator right by 8 bits, XORs in the
        // entry for that byte, and folds the 8 bits pushed out of the low word back into the high
        // word through the carry shifts by 0, 1, 2 and 7.
        for (int i = 14; i >= 0; i--) {
            long[] lookup2 = ((long[][]) this.memo)[chunk[i] & 255];
            long carry = z2 << 56;
            long x = ((z2 >>> 8) | (z << 56)) ^ lookup2[1];
            long x2 = ((((((z >>> 8) ^ lookup2[0]) ^ carry) ^ (carry >>> 1)) ^ (carry >>> 2)) ^ (carry >>> 7));
            z2 = x;
            z = x2;
        }
        // Stores the result back big-endian, high word in bytes 0 to 7 and low word in bytes 8 to
        // 15.
        ByteBuffer.wrap(chunk).putLong(0, z).putLong(8, z2);
    }

    @Override
    public Iterator iterator() {
        // Kind 0 maps elements through its function; every other kind iterates through
        // ChainIterator.
        switch (this.kind) {
            case 0:
                return new MappingIterator(this);
            default:
                return new ChainIterator(this);
        }
    }

    @Override
    public String toString() {
        // For kind 6, data and memo are joined between fixed pieces of text; other kinds use
        // Object's default form.
        switch (this.kind) {
            case 6:
                return new StringBuilder(StringHelper.decode(encodedStrings, 161, 1, 1171)).append((String) this.data).append(ByteStringDecoder.decodeChars(encodedStrings, 162, 3, 2498)).append((String) this.memo).toString();
            default:
                return super.toString();
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable leaves unwrapped; the RuntimeException
     * return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
