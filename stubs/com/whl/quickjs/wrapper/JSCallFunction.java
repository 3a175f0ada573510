// Stands in for the QuickJS Java wrapper's callable (not served): a Java function that script code
// calls with its arguments.
package com.whl.quickjs.wrapper;

public interface JSCallFunction {
    Object call(Object... args);
}
