/*
 * Adapts a reflected Java Method into a function that JS can call. Which constructor was used
 * picks the route: call passes the JS arguments either to QuickJSObject.invoke with a plain
 * receiver, or to Function.invoke with a Function receiver.
 */
package com.github.ralmelia.spider.merge.XS.F;

import com.github.ralmelia.js.Function;
import com.whl.quickjs.wrapper.JSCallFunction;
import com.whl.quickjs.wrapper.QuickJSObject;

import java.lang.reflect.Method;

public final class MethodCallFunction implements JSCallFunction {
    // 0: plain object method, 1: Function method
    public final int mode;
    public final Object receiver;
    public final Method method;

    public MethodCallFunction(Method method, Object receiver) {
        this.mode = 0;
        this.method = method;
        this.receiver = receiver;
    }

    public MethodCallFunction(Function thiz, Method method) {
        this.mode = 1;
        this.receiver = thiz;
        this.method = method;
    }

    @Override
    public final Object call(Object[] args) {
        switch (this.mode) {
            case 0:
                return QuickJSObject.invoke(this.method, this.receiver, args);
            default:
                // Mode 1 is set only by the Function constructor, so this cast matches the stored
                // receiver.
                return Function.invoke((Function) this.receiver, this.method, args);
        }
    }
}
