/*
 * Adapts a Codec to java.lang.Iterable so it can be used in a for-each loop; each iterator call
 * starts a fresh ChainIterator over that same codec.
 */
package com.github.ralmelia.spider.merge.XS.sequences;

import com.github.ralmelia.spider.merge.XS.iteration.ChainIterator;
import com.github.ralmelia.spider.merge.XS.markers.Marker;

import java.util.Iterator;

public final class IterableSequence implements Iterable, Marker {
    public final Codec sequence;

    public IterableSequence(Codec codec) {
        this.sequence = codec;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return new ChainIterator(this.sequence);
    }
}
