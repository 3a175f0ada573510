/*
 * Wraps a Throwable as a serializable value whose equality and hash follow the wrapped throwable.
 */
package com.github.ralmelia.spider.merge.XS.base;

import kotlin.jvm.internal.Intrinsics;
import com.github.ralmelia.spider.merge.XS.platform.LegacyHexDecoder;

import java.io.Serializable;

public final class ThrowableHolder implements Serializable {
    public final Throwable throwable;

    public ThrowableHolder(Throwable throwable) {
        this.throwable = throwable;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ThrowableHolder) {
            Throwable throwable = this.throwable;
            Throwable other = ((ThrowableHolder) obj).throwable;
            // Two holders are equal when their throwables are equal or both are null.
            if (Intrinsics.areEqual(throwable, other)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Needs a non-null throwable; a null one makes this throw NullPointerException.
        return this.throwable.hashCode();
    }

    public final String toString() {
        // Produces a decoded label, then the throwable's toString, then a closing parenthesis.
        StringBuilder sb = new StringBuilder(LegacyHexDecoder.decodeShorts(encoded, 0, 8, 777));
        sb.append(this.throwable);
        sb.append(')');
        return sb.toString();
    }

    private static final short[] encoded = {847, 872, 864, 869, 892, 891, 876, 801};

}
