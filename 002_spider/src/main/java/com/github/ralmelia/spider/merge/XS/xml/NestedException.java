/*
 * Checked exception that can carry a cause. printStackTrace prints this exception's own trace when
 * cause is null; otherwise it prints the message with an encoded suffix, then the cause's trace.
 */
package com.github.ralmelia.spider.merge.XS.xml;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

import java.io.PrintStream;

public final class NestedException extends Exception
{
    /**
     * The constructor never sets it, so a caller must assign it directly.
     */
    public Exception cause;
    private static final short[] encoded={700, 679, 745, 738, 756, 755, 738, 739, 679, 738, 767, 740, 738, 759, 755, 750, 744, 745, 679, 750, 756, 701};
	    
    @Override
	    public final void printStackTrace() {
        if (this.cause == null) {
            super.printStackTrace();
            return;
        }
        final PrintStream err = System.err;
        // Holding the System.err lock keeps the message line and the cause's trace together, as
        // long as other writers also lock System.err.
        synchronized (err) {
            err.println(this.getMessage() + StringHelper.decode(encoded, 0, 22, 647));
            this.cause.printStackTrace();
        }
    }
    
    public NestedException(final String message) {
        super(message);
    }
}
