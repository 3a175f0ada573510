// Stands in for the QuickJS Java wrapper's context (not served), with only its console: a script's
// console call reaches the host's Console with its arguments joined by spaces.
package com.whl.quickjs.wrapper;

public class QuickJSContext {
    public interface Console {
        void log(String info);
    }

    public static Object log(Console console, Object[] args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(arg);
        }
        console.log(sb.toString());
        return null;
    }
}
