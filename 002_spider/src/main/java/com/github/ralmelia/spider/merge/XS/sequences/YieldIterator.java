/*
 * Drives a suspended producer through the Kotlin Continuation interface and exposes its output as
 * an Iterator of Path values. hasNext resumes the stored continuation whenever state is 0 and
 * loops until the state changes; next hands out nextValue when state is 3. The object is also its
 * own Continuation with an empty context, and resumeWith marks the sequence finished.
 */
package com.github.ralmelia.spider.merge.XS.sequences;

import com.github.ralmelia.spider.merge.XS.base.Sentinel;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.markers.Marker;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import okio.Path;

public final class YieldIterator extends IteratorBase implements Iterator, Continuation, Marker {
    private static final short[] encodedStrings = {2867, 2824, 2819, 2846, 2838, 2819, 2821, 2834, 2819, 2818, 2886, 2837, 2834, 2823, 2834, 2819, 2886, 2825, 2816, 2886, 2834, 2830, 2819, 2886, 2831, 2834, 2819, 2836, 2823, 2834, 2825, 2836, 2908, 2886, 398, 435, 418, 437, 422, 435, 424, 437, 487, 431, 422, 436, 487, 417, 422, 430, 427, 418, 419, 489, 2000, 2031, 2042, 2029, 2046, 2027, 2038, 2032, 2033, 1983, 2038, 2028, 1983, 2033, 2032, 2027, 1983, 2028, 2026, 2031, 2031, 2032, 2029, 2027, 2042, 2043, 1983, 2041, 2032, 2029, 1983, 2029, 2042, 2046, 2043, 1970, 2032, 2033, 2035, 2022, 1983, 2044, 2032, 2035, 2035, 2042, 2044, 2027, 2038, 2032, 2033};
    /**
     * State codes: 0 means the next value must still be produced, 3 means nextValue is ready, 4
     * means finished and 5 means the producer is running.
     */
    public int state;
    public Path nextValue;
    public Continuation continuation;

    /**
     * Finished iteration maps to NoSuchElementException, a call made while the producer runs maps
     * to its own IllegalStateException, and any other state appears in the message by number.
     */
    public final RuntimeException exceptionForState() {
        int state = this.state;
        if (state == 4) {
            return new NoSuchElementException();
        }
        if (state != 5) {
            return new IllegalStateException(new StringBuilder(StringHelper.decode(encodedStrings, 0, 34, 2918)).append(this.state).toString());
        }
        return new IllegalStateException(StringHelper.decode(encodedStrings, 34, 20, 455));
    }

    @Override // kotlin.coroutines.Continuation
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        while (true) {
            int state = this.state;
            if (state != 0) {
                if (state == 1) {
                    Intrinsics.checkNotNull(null);
                    throw null;
                }
                if (state != 2 && state != 3) {
                    if (state == 4) {
                        return false;
                    }
                    throw exceptionForState();
                }
                return true;
            }
            // state 5 marks the continuation as running until it yields or finishes
            this.state = 5;
            Continuation continuation = this.continuation;
            Intrinsics.checkNotNull(continuation);
            // The continuation is cleared before resuming, so it cannot be resumed twice; a later
            // pass through state 0 needs a new one stored, or the null check fails.
            this.continuation = null;
            continuation.resumeWith(Sentinel.SET);
        }
    }

    @Override // java.util.Iterator
    public Object next() {
        int state = this.state;
        if (state != 0 && state != 1) {
            if (state != 2) {
                if (state == 3) {
                    // Resets to 0 so the next hasNext resumes the producer, and clears nextValue
                    // so the iterator no longer holds the returned value.
                    this.state = 0;
                    Path next = this.nextValue;
                    this.nextValue = null;
                    return next;
                }
                throw exceptionForState();
            }
            this.state = 1;
            Intrinsics.checkNotNull(null);
            throw null;
        }
        // In state 0, the producer runs first through hasNext, then next re-enters to read the
        // value; if the producer finished instead, NoSuchElementException follows.
        if (hasNext()) {
            return next();
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException(StringHelper.decode(encodedStrings, 54, 51, 1951));
    }

    @Override // kotlin.coroutines.Continuation
    public void resumeWith(Object result) {
        // A failed result is rethrown before the state changes, so a failing producer leaves the
        // state at 5 and later calls report it through exceptionForState.
        ResultKt.throwOnFailure(result);
        this.state = 4;
    }
}
