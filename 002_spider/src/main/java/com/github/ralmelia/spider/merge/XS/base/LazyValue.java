/*
 * Holds a value that is computed from a Kotlin Function0 on first demand and reused after that.
 * value starts as Sentinel.UNSET. get reads it without locking, and only while it is still UNSET
 * does it lock, check again, run the initializer and store the result.
 */
package com.github.ralmelia.spider.merge.XS.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

import java.io.Serializable;

public final class LazyValue implements Deferrable, Serializable {
    public Function0 initializer;
    public final Object lock;

    public volatile Object value;

    public LazyValue(Function0 supplier) {
        this.initializer = supplier;
        this.value = Sentinel.UNSET;
        this.lock = this;
    }

    // computes the value once under the lock, then drops the initializer
    public final Object get() {
        Object result;
        Object current = this.value;
        Sentinel sentinel = Sentinel.UNSET;
        // The volatile read lets a result that is already stored return without taking the lock.
        if (current != sentinel) {
            return current;
        }
        synchronized (this.lock) {
            result = this.value;
            if (result == sentinel) {
                Function0 init = this.initializer;
                Intrinsics.checkNotNull(init);
                result = init.invoke();
                this.value = result;
                // The initializer is dropped only after it succeeds. If invoke throws, value stays
                // UNSET and the next get runs it again.
                this.initializer = null;
            }
        }
        return result;
    }

    public final String toString() {
        // Reads the value only once it is set, so toString never starts the computation.
        if (this.value != Sentinel.UNSET) {
            return String.valueOf(get());
        }
        return StringHelper.decode(encoded, 0, 31, 656);
    }

    private static final short[] encoded = {732, 753, 746, 745, 688, 742, 753, 764, 741, 757, 688, 766, 767, 740, 688, 761, 766, 761, 740, 761, 753, 764, 761, 746, 757, 756, 688, 745, 757, 740, 702};

}
