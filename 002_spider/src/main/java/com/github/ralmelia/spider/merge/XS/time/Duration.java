/*
 * Converts a packed long duration into a count of a requested DurationUnit. The raw value stores
 * the magnitude in its upper bits and the source unit in its lowest bit. Two sentinel values stand
 * for positive and negative infinity. The messages for the null checks are decoded from the
 * encoded table when each check runs.
 */
package com.github.ralmelia.spider.merge.XS.time;

import com.github.ralmelia.spider.merge.XS.platform.HexDecoder;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public abstract class Duration implements Comparable<Duration> {
    private static final short[] encoded = {2728, 2739, 2740, 2729, 650, 662, 652, 651, 666, 668, 684, 663, 656, 653};
    /**
     * Raw sentinel for negative infinity; convertTo maps it to Long.MIN_VALUE.
     */
    public static final long NEG_INFINITE = -9223372036854775805L;
    // Reading the holder's field also initializes its thread-local slots.
    public static final int ZERO = ThreadLocalHolder.ZERO;
    public static final long INFINITE = Long.MAX_VALUE;

    public static final long convertTo(long rawValue, DurationUnit dest) {
        // Fails at once if dest is null; the message is decoded from the first four encoded
        // values.
        Intrinsics.checkNotNullParameter(dest, HexDecoder.decodeShorts(encoded, 0, 4, 2781));
        long result;
        if (rawValue == INFINITE) {
            result = Long.MAX_VALUE;
        } else if (rawValue == NEG_INFINITE) {
            result = Long.MIN_VALUE;
        } else {
            // The arithmetic shift keeps the sign, so a negative raw value gives a negative
            // magnitude.
            long magnitude = rawValue >> 1;
            // The lowest bit of the raw value selects the unit the magnitude is stored in.
            DurationUnit sourceUnit;
            if (((int) rawValue & 1) == 0) {
                sourceUnit = DurationUnit.NANOSECONDS;
            } else {
                sourceUnit = DurationUnit.MILLISECONDS;
            }
            Intrinsics.checkNotNullParameter(sourceUnit, StringHelper.decode(encoded, 4, 10, 761));
            // Example: raw 2001 is odd, so 1000 milliseconds become 1 in SECONDS; raw 4000 is
            // even, so 2000 nanoseconds become 2 in MICROSECONDS. TimeUnit.convert truncates
            // toward zero and saturates at the long limits on overflow.
            result = DurationUnitKt.toTimeUnit(dest).convert(magnitude, DurationUnitKt.toTimeUnit(sourceUnit));
        }
        return result;
    }
}
