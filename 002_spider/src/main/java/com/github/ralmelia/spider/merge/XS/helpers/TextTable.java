/*
 * Integer and string-joining helpers, plus lookupText. lookupText chooses a slice of the static
 * table and a key by index and passes them to StringHelper.decode; index 3 uses
 * StringDecoder.decode instead. Nothing else in the class reads the table.
 */
package com.github.ralmelia.spider.merge.XS.helpers;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.F.StringDecoder;

import okio.Path;

public abstract class TextTable {
    /**
     * Each value is an encoded unit. It is read only through the fixed start and length pairs in
     * lookupText.
     */
    private static final short[] table = {2259, 2248, 2257, 2257, 1619, 1624, 1618, 1609, 1618, 1625, 1621, 1603, 1627, 1619, 1624, 1602, 712, 723, 714, 714, 2767, 2754, 2754, 2753, 2760, 2764, 2755, 1609, 1618, 1610, 1605, 1602, 1621, 963, 964, 962, 985, 990, 983, 978, 989, 977, 985, 715, 704, 714, 721, 705, 716, 708, 715, 717, 730, 2712, 2719, 2717, 2707, 2708, 2693, 2709, 2712, 2704, 2719, 2713, 2702, 2097, 2106, 2096, 2091, 2101, 2086, 2086, 2101, 2093, 1709, 1706, 1704, 1702, 1697, 1712, 1710, 1725, 1725, 1710, 1718};

    /**
     * Overflow wraps around silently, as in normal int addition.
     */
    public static int sumFour(int aInt, int bInt, int cInt, int dInt) {
        return aInt + bInt + cInt + dInt;
    }

    /**
     * floorMod keeps the remainder in 0 to dInt-1 for a positive dInt: (5+6+4) mod 7 gives 1, plus
     * m=3 gives 4, and a sum of -3 mod 7 gives 4, not -3. A dInt of 0 throws ArithmeticException.
     */
    public static int sumFiveMod(int aInt, int bInt, int cInt, int dInt, int m) {
        return Math.floorMod(aInt + bInt + cInt, dInt) + m;
    }

    /**
     * For example ("id", 42) gives "id42".
     */
    public static String appendLong(String str, long number) {
        return new StringBuilder(str).append(number).toString();
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * The builder itself is changed, so the appended text stays in sb after the call.
     */
    public static String appendBoth(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * str comes first and path second, the opposite of the parameter order: path "/tmp" with
     * "dir=" gives "dir=/tmp".
     */
    public static String appendPath(Path path, String str) {
        return new StringBuilder(str).append(path).toString();
    }

    /**
     * The same as sumFiveMod without the added offset: (5+6+4) mod 7 gives 1.
     */
    public static int sumFourMod(int aInt, int bInt, int cInt, int dInt) {
        return Math.floorMod(aInt + bInt + cInt, dInt);
    }

    // Returns the encoded text stored for the given index.
    public static String lookupText(int index) {
        // Indexes 1 to 10 each read their own slice of table, given as (start, length), with a
        // per-case key. Every other index, including 0 and negatives, reads the default slice. The
        // slices tile the 85-entry table with no gap or overlap: 0–3, 4–15, 16–19, 20–26, 27–32,
        // 33–38, 39–42, 43–52, 53–64, 65–73, 74–84.
        switch (index) {
            case 1:
                return StringHelper.decode(table, 74, 11, 1775);
            case 2:
                return StringHelper.decode(table, 65, 9, 2164);
            case 3:
                // This is the only index that uses StringDecoder rather than StringHelper.
                return StringDecoder.decode(table, 53, 12, 2778);
            case 4:
                return StringHelper.decode(table, 43, 10, 654);
            case 5:
                return StringHelper.decode(table, 39, 4, 924);
            case 6:
                return StringHelper.decode(table, 33, 6, 912);
            case 7:
                return StringHelper.decode(table, 27, 6, 1543);
            case 8:
                return StringHelper.decode(table, 20, 7, 2701);
            case 9:
                return StringHelper.decode(table, 16, 4, 646);
            case 10:
                return StringHelper.decode(table, 4, 12, 1558);
            default:
                return StringHelper.decode(table, 0, 4, 2237);
        }
    }
}
