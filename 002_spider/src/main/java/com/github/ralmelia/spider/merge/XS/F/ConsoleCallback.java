package com.github.ralmelia.spider.merge.XS.F;

import com.whl.quickjs.wrapper.JSCallFunction;
import com.whl.quickjs.wrapper.QuickJSContext;

/**
 * Sends a JS console call to the stored Console by passing it and the whole argument array to
 * QuickJSContext.log.
 */
public final class ConsoleCallback implements JSCallFunction {
    public final QuickJSContext.Console console;

    public ConsoleCallback(QuickJSContext.Console console) {
        this.console = console;
    }

    @Override
    public final Object call(Object[] args) {
        return QuickJSContext.log(console, args);
    }
}
