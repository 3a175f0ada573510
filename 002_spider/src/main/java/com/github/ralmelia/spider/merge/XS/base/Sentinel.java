/*
 * Two shared marker instances. LazyValue compares a value by identity with UNSET to tell that it
 * has not been computed yet.
 */
package com.github.ralmelia.spider.merge.XS.base;

import com.github.ralmelia.spider.merge.XS.o.StringUtil;

public final class Sentinel {
    public static final Sentinel SET;
    public static final Sentinel UNSET;
    public final int code;

    static {
        UNSET = new Sentinel(0);
        SET = new Sentinel(1);
    }

    public Sentinel(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        int code = this.code;
        // Code 0, and any code other than 1, falls back to Object.toString; only code 1 returns
        // decoded text.
        if (code == 0) {
            return super.toString();
        }
        if (code != 1) {
            return super.toString();
        }
        return StringUtil.decodeChars(encoded, 0, 11, 2832);
    }

    private static final short[] encoded = {2939, 2943, 2916, 2940, 2937, 2942, 2878, 2885, 2942, 2937, 2916};

}
