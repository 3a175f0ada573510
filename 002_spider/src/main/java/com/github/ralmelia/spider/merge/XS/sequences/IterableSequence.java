package com.github.ralmelia.spider.merge.XS.sequences;

import com.github.ralmelia.spider.merge.XS.iteration.ChainIterator;
import com.github.ralmelia.spider.merge.XS.markers.Marker;

import java.util.Iterator;

/**
 * Adapts a Codec to Iterable; each iterator() call builds a new ChainIterator over the same Codec.
 */
public final class IterableSequence implements Iterable, Marker {
    public final Codec builder;

    public IterableSequence(Codec codec) {
        this.builder = codec;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        Codec codec = this.builder;
        return new ChainIterator(codec);
    }
}
