/*
 * Lazily applies the owning Codec's one-argument function to each element of the wrapped sequence
 * as it is read. hasNext forwards straight to the inner iterator, and nothing is transformed until
 * next is called, so the function runs once per element actually read.
 */
package com.github.ralmelia.spider.merge.XS.sequences;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.markers.Marker;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MappingIterator implements Iterator, Marker {
    private static final short[] encodedStrings = {1574, 1561, 1548, 1563, 1544, 1565, 1536, 1542, 1543, 1609, 1536, 1562, 1609, 1543, 1542, 1565, 1609, 1562, 1564, 1561, 1561, 1542, 1563, 1565, 1548, 1549, 1609, 1551, 1542, 1563, 1609, 1563, 1548, 1544, 1549, 1604, 1542, 1543, 1541, 1552, 1609, 1546, 1542, 1541, 1541, 1548, 1546, 1565, 1536, 1542, 1543};
    public final Iterator inner;
    public final Codec owner;

    public MappingIterator(Codec codec) {
        this.owner = codec;
        // The inner iterator is taken once, at construction, from the codec's data, which must
        // hold a Sequence as in a kind 0 codec.
        this.inner = ((Sequence) codec.data).iterator();
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        // Each call reads exactly one source element and passes it through the codec's function.
        return ((Function1) this.owner.memo).invoke(this.inner.next());
    }

    @Override // java.util.Iterator
    public void remove() {
        // Removal is never supported, because mapped elements have no way back into the source.
        throw new UnsupportedOperationException(StringHelper.decode(encodedStrings, 0, 51, 1641));
    }
}
