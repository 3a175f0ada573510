/*
 * RuntimeException whose three constructors pass a message, a cause, or both straight to the
 * superclass.
 */
package com.github.ralmelia.spider.merge.XS.base;

public class UncheckedException extends RuntimeException {

    public UncheckedException(String msg) {
        super(msg);
    }

    public UncheckedException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public UncheckedException(Throwable th) {
        super(th);
    }
}
