/*
 * Checks value helpers: LazyValue's one-time computation, Pair's equality, hash and text,
 * Duration.convertTo on its packed long, the Codec, LimitedSequence and IterableSequence
 * sequences, and YieldIterator driven by hand-written continuations. list() drains any iterator
 * into a list so results can be compared whole.
 */
package com.github.ralmelia.spider.merge.XS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.ralmelia.spider.merge.XS.base.LazyValue;
import com.github.ralmelia.spider.merge.XS.base.Pair;
import com.github.ralmelia.spider.merge.XS.sequences.Codec;
import com.github.ralmelia.spider.merge.XS.sequences.IterableSequence;
import com.github.ralmelia.spider.merge.XS.sequences.LimitedSequence;
import com.github.ralmelia.spider.merge.XS.sequences.Sequence;
import com.github.ralmelia.spider.merge.XS.sequences.YieldIterator;
import com.github.ralmelia.spider.merge.XS.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.time.DurationUnit;
import okio.Path;

import org.junit.Test;

public class KotlinValuesTest {
    static List<Object> list(Iterator<?> it) {
        List<Object> out = new ArrayList<>();
        it.forEachRemaining(out::add);
        return out;
    }

    @Test
    public void lazyValueComputesOnceAndShowsNothingBefore() {
        int[] runs = {0};
        // The counter shows when the supplier runs: toString before get must not trigger it, and
        // get must run it only once and then return the cached object.
        LazyValue lazy = new LazyValue(() -> {
            runs[0]++;
            return new StringBuilder("v");
        });
        lazy.toString();
        assertEquals(0, runs[0]);
        Object first = lazy.get();
        assertSame(first, lazy.get());
        assertEquals(1, runs[0]);
        assertEquals("v", lazy.toString());
    }

    @Test
    public void pairComparesBothPartsWithNulls() {
        assertEquals(new Pair("a", null), new Pair("a", null));
        assertNotEquals(new Pair("a", 1), new Pair("a", 2));
        assertNotEquals(new Pair("a", 1), new Pair("b", 1));
        assertNotEquals(new Pair("a", 1), "a");
        // The hash is 31 times the first part's hash plus the second part's, with null counting as
        // 0; Pair("a", 7) gives 31 * "a".hashCode() + 7.
        assertEquals(31 * "a".hashCode() + 7, new Pair("a", 7).hashCode());
        assertEquals(0, new Pair(null, null).hashCode());
        String text = new Pair("left", "right").toString();
        assertTrue(text, text.indexOf("left") < text.indexOf("right") && text.endsWith("right)"));
    }

    @Test
    public void durationConvertsEitherStorageUnitToEachUnit() {
        // The value is shifted left one bit, with the low bit marking the unit: 1 for milliseconds
        // here, 0 for the nanosecond value below. Ninety minutes is 5,400,000 ms, stored as
        // 10,800,001. Conversions truncate, so 1.5 hours gives 1 and 0.0625 days gives 0.
        long ninetyMinutesInMillis = (90L * 60_000 << 1) | 1;
        assertEquals(1, Duration.convertTo(ninetyMinutesInMillis, DurationUnit.HOURS));
        assertEquals(90, Duration.convertTo(ninetyMinutesInMillis, DurationUnit.MINUTES));
        assertEquals(5_400, Duration.convertTo(ninetyMinutesInMillis, DurationUnit.SECONDS));
        assertEquals(5_400_000_000L, Duration.convertTo(ninetyMinutesInMillis, DurationUnit.MICROSECONDS));
        assertEquals(0, Duration.convertTo(ninetyMinutesInMillis, DurationUnit.DAYS));
        // Two days is 172,800,000,000,000 ns, and with the low bit left at 0 it converts to 2 days
        // or 172,800,000 ms.
        long twoDaysInNanos = 2 * 86_400_000_000_000L << 1;
        assertEquals(2, Duration.convertTo(twoDaysInNanos, DurationUnit.DAYS));
        assertEquals(172_800_000, Duration.convertTo(twoDaysInNanos, DurationUnit.MILLISECONDS));
        // Raw -6 with the unit bit at 0 is -3 ns: the shift keeps the sign.
        assertEquals(-3, Duration.convertTo(-6, DurationUnit.NANOSECONDS));
        // The infinite markers convert to Long.MAX_VALUE and Long.MIN_VALUE in any unit rather
        // than to a scaled number.
        assertEquals(Long.MAX_VALUE, Duration.convertTo(Duration.INFINITE, DurationUnit.SECONDS));
        assertEquals(Long.MIN_VALUE, Duration.convertTo(Duration.NEG_INFINITE, DurationUnit.SECONDS));
        assertThrows(NullPointerException.class, () -> Duration.convertTo(2, null));
    }

    @Test
    public void sequencesMapTakeAndSplit() {
        Sequence numbers = () -> Arrays.asList(1, 2, 3).iterator();
        Function1<Integer, Integer> times10 = x -> x * 10;
        // Given a sequence and a function, Codec maps each element on demand, and its iterator is
        // read-only.
        Codec mapped = new Codec(numbers, times10);
        assertEquals(Arrays.asList(10, 20, 30), list(mapped.iterator()));
        assertThrows(UnsupportedOperationException.class, () -> mapped.iterator().remove());
        // LimitedSequence yields at most n elements: 2 stops early, 5 gives all three, and 0 gives
        // none.
        assertEquals(Arrays.asList(10, 20), list(new LimitedSequence(mapped, 2).iterator()));
        assertEquals(Arrays.asList(10, 20, 30), list(new LimitedSequence(mapped, 5).iterator()));
        assertFalse(new LimitedSequence(mapped, 0).iterator().hasNext());
        IllegalArgumentException negative = assertThrows(IllegalArgumentException.class, () -> new LimitedSequence(mapped, -1));
        // A negative count fails in the constructor, with a message ending in the count and a full
        // stop.
        assertTrue(negative.getMessage().endsWith("-1."));

        // The ranges between the matches its function finds: here, commas.
        Function2<CharSequence, Integer, kotlin.Pair<Integer, Integer>> comma = (text, from) -> {
            // Returns the index and length of the next comma at or after from, or null when none
            // is left.
            int at = text.toString().indexOf(',', from);
            return at < 0 ? null : new kotlin.Pair<>(at, 1);
        };
        List<String> parts = new ArrayList<>();
        // Given text and a match function, Codec yields the ranges between matches. "a,bc," gives
        // 0..0, 2..3 and 5..4, and the last range is empty, so its substring is "".
        for (Object range : new IterableSequence(new Codec("a,bc,", comma))) {
            IntRange r = (IntRange) range;
            parts.add("a,bc,".substring(r.getFirst(), r.getLast() + 1));
        }
        assertEquals(Arrays.asList("a", "bc", ""), parts);
    }

    @Test
    public void yieldIteratorResumesItsBodyForEachElement() {
        // hasNext resumes continuation, and the body yields by setting nextValue, state and
        // continuation as this one does.
        YieldIterator it = new YieldIterator();
        List<Path> items = Arrays.asList(Path.get("a"), Path.get("b"));
        int[] resumed = {0};
        // A body that yields each item, then completes.
        it.continuation = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                // Once both items are yielded, the body completes by passing the result to the
                // iterator's own resumeWith.
                if (resumed[0] < items.size()) {
                    it.nextValue = items.get(resumed[0]++);
                    it.state = 3;
                    it.continuation = this;
                } else {
                    it.resumeWith(result);
                }
            }
        };
        // Draining calls hasNext and next in turn, and each hasNext resumes the body once, so the
        // items arrive in order.
        assertEquals(items, list(it));
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertThrows(UnsupportedOperationException.class, it::remove);

        // A body that fails passes its exception on to the caller.
        YieldIterator failing = new YieldIterator();
        IllegalStateException boom = new IllegalStateException("boom");
        failing.continuation = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                // The body completes with a failure Result, and hasNext must rethrow that same
                // exception object.
                failing.resumeWith(ResultKt.createFailure(boom));
            }
        };
        assertSame(boom, assertThrows(IllegalStateException.class, failing::hasNext));
    }
}
