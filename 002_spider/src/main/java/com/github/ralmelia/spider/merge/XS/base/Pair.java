/*
 * Immutable holder of two values, either of which may be null. Equality and the hash cover both
 * fields. toString puts decoded prefix and separator text around the fields and ends with a
 * closing parenthesis.
 */
package com.github.ralmelia.spider.merge.XS.base;

import com.github.ralmelia.spider.merge.XS.F.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // argument.
        if (!Intrinsics.areEqual(this.first, pair.first) || !Intrinsics.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int firstHash;
        Object first = this.first;
        int secondHash = 0;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }
        // Computed as 31*h(first)+h(second), with null counting as 0; for example, hashes 2 and 5
        // give 67.
        int result = firstHash * 31;
        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return result + secondHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(StringHelper.decode(encoded, 0, 1, 1611));
        sb.append(this.first);
        // The separator comes from the two table entries starting at index 1.
        sb.append(StringDecoder.decode(encoded, 1, 2, 1334));
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }

    private static final short[] encoded = {1635, 1306, 1302};

}
