// Stands in for the Kotlin stdlib's take-sequence iterator (internal to kotlin.sequences): it gives
// at most a LimitedSequence's count elements of its sequence.
package com.github.ralmelia.spider.merge.XS.iterators;

import com.github.ralmelia.spider.merge.XS.sequences.LimitedSequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator {
    private final Iterator source;
    private int left;

    public SequenceIterator(LimitedSequence sequence) {
        this.source = sequence.sequence.iterator();
        this.left = sequence.count;
    }

    @Override
    public boolean hasNext() {
        return left > 0 && source.hasNext();
    }

    @Override
    public Object next() {
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return source.next();
    }
}
