/*
 * Supplies the ZERO value that Duration reads. Its static initializer runs once, on first access,
 * and sets ZERO to 0 and creates four ThreadLocal objects in a local array.
 */
package com.github.ralmelia.spider.merge.XS.time;

public abstract class ThreadLocalHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        int length = locals.length;
        int i = 0;
        while (i < length) {
            locals[i] = new ThreadLocal<>();
            i++;
        }
    }
}
