/*
 * Static wrappers over android.util.CloseGuard that create a guard, cast an untyped reference to
 * one, open it with a message, and warn if it is still open.
 */
package com.github.ralmelia.spider.merge.XS.platform;

import android.util.CloseGuard;

public abstract class CloseGuardHelper {
    public static CloseGuard create() {
        return new CloseGuard();
    }
    public static CloseGuard cast(Object obj) {
        return (CloseGuard) obj;
    }
    public static void warnIfOpen(CloseGuard guard) {
        guard.warnIfOpen();
    }
    public static void open(CloseGuard guard, String message) {
        guard.open( message);
    }
}
