// Stands in for the Kotlin stdlib's delimited-ranges iterator (private to kotlin.text): over a
// kind-1 sequences.Codec it asks the Codec's function for the next match (index, length) from a
// position, and yields the index ranges between matches; once no match is left, the rest.
package com.github.ralmelia.spider.merge.XS.iteration;

import com.github.ralmelia.spider.merge.XS.sequences.Codec;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ChainIterator implements Iterator<IntRange> {
    private final CharSequence input;
    private final Function2<CharSequence, Integer, Pair<Integer, Integer>> nextMatch;
    private int start;
    // Where the next search begins, or -1 once the last range was given.
    private int search;

    /**
     * Ranges always start from index 0 and have no count limit, unlike Kotlin's iterator, which
     * takes a start index and a limit.
     */
    public ChainIterator(Codec codec) {
        this.input = (CharSequence) codec.data;
        this.nextMatch = (Function2<CharSequence, Integer, Pair<Integer, Integer>>) codec.memo;
    }

    @Override
    public boolean hasNext() {
        return search >= 0;
    }

    @Override
    public IntRange next() {
        if (search < 0) {
            throw new NoSuchElementException();
        }
        Pair<Integer, Integer> match = search > input.length() ? null : nextMatch.invoke(input, search);
        if (match == null) {
            search = -1;
            return new IntRange(start, input.length() - 1);
        }
        IntRange range = new IntRange(start, match.getFirst() - 1);
        start = match.getFirst() + match.getSecond();
        // An empty match moves the search on by one so it cannot match the same place again.
        search = start + (match.getSecond() == 0 ? 1 : 0);
        return range;
    }
}
