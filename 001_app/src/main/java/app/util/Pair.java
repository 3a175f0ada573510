/*
 * Holds two Serializable values in final fields, with equality, hashing and text all based on both
 * of them.
 */
package app.util;

import java.io.Serializable;
import java.util.Objects;

public final class Pair implements java.io.Serializable {
    public final Serializable first;
    public final Serializable second;

    /**
     * Either field may be null, because equals and hashCode are null-tolerant.
     */
    public Pair(final Serializable first, final Serializable second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        // Requires the exact Pair class, so an object of any other type is unequal even with the
        // same contents.
        if (null == obj || Pair.class != obj.getClass()) return false;
        final Pair p = (Pair) obj;
        return Objects.equals(first, p.first) && Objects.equals(second, p.second);
    }

    @Override
    public int hashCode() {
        // Agrees with equals; two null fields hash to 961, as Objects.hash starts at 1 and
        // multiplies by 31 for each element.
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "{" + first + ", " + second + "}";
    }
}
