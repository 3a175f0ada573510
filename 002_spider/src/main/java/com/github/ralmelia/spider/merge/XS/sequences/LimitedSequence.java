/*
 * Pairs a source Sequence with a non-negative count and hands iteration to a SequenceIterator
 * built on this object. The count is checked once, in the constructor, and both fields are final
 * afterwards.
 */
package com.github.ralmelia.spider.merge.XS.sequences;

import com.github.ralmelia.spider.merge.XS.iterators.SequenceIterator;
import com.github.ralmelia.spider.merge.XS.F.StringDecoder;

import java.util.Iterator;

public final class LimitedSequence implements Sequence {
    private static final short[] encodedStrings = {2473, 2469, 2495, 2468, 2494, 2538, 2471, 2495, 2489, 2494, 2538, 2472, 2479, 2538, 2468, 2469, 2468, 2535, 2468, 2479, 2477, 2475, 2494, 2467, 2492, 2479, 2534, 2538, 2472, 2495, 2494, 2538, 2493, 2475, 2489, 2538};
    public final int count;
    public final Sequence sequence;

    public LimitedSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
        // Zero is accepted; a negative count fails with a message that ends in the count and a
        // period, e.g. -2 yields text ending "-2.".
        if (count >= 0) {
            return;
        }
        throw new IllegalArgumentException(new StringBuilder(StringDecoder.decode(encodedStrings, 0, 36, 2506)).append(count).append('.').toString());
    }

    @Override // com.github.ralmelia.spider.merge.XS.sequences.Sequence
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
