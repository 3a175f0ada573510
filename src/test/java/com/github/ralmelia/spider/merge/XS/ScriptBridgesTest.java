/*
 * Checks the small adapters that let script code call into Java: a console callback that joins its
 * arguments into one line, a factory that hands out a fresh map on every call, and a function that
 * invokes a reflected method on a receiver. The Bridge subclass of Function supplies target
 * methods whose parameter types force argument conversion, so the tests can see how script numbers
 * are narrowed and how missing arguments are filled.
 */
package com.github.ralmelia.spider.merge.XS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.ralmelia.js.Function;
import com.github.ralmelia.spider.merge.XS.F.ConsoleCallback;
import com.github.ralmelia.spider.merge.XS.F.MapFactory;
import com.github.ralmelia.spider.merge.XS.F.MethodCallFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ScriptBridgesTest {
    public static class Bridge extends Function {
        public String repeat(String text, int times) {
            return text.repeat(times);
        }

        public long add(long a, double b, boolean negate) {
            long sum = a + (long) b;
            return negate ? -sum : sum;
        }

        public void fail() {
            throw new IllegalStateException("from java");
        }
    }

    @Test
    public void consoleCallbackSendsTheArgumentsToTheConsole() {
        List<String> lines = new ArrayList<>();
        // The arguments are joined with single spaces and null is written as the text null, giving
        // one line; the call itself returns null.
        assertNull(new ConsoleCallback(lines::add).call(new Object[]{"count", 3, null}));
        assertEquals(List.of("count 3 null"), lines);
    }

    @Test
    public void mapFactoryGivesANewEmptyMapEachTime() {
        MapFactory factory = new MapFactory();
        Map first = factory.get();
        first.put("k", "v");
        Map second = factory.get();
        assertTrue(second.isEmpty());
        assertNotSame(first, second);
    }

    @Test
    public void methodCallFunctionCallsItsTargetMethod() throws Exception {
        StringBuilder receiver = new StringBuilder("ab");
        // For a plain receiver the method is passed first and the receiver second, and the call's
        // result is append's own return value, which is the receiver itself.
        MethodCallFunction bound = new MethodCallFunction(StringBuilder.class.getMethod("append", String.class), receiver);
        assertSame(receiver, bound.call(new Object[]{"cd"}));
        assertEquals("abcd", receiver.toString());

        // On a Function, script numbers are converted to the parameter types; missing ones are zero/false.
        Bridge bridge = new Bridge();
        // For a Function the receiver is passed first; the script number 3.0 is narrowed to the
        // int 3, so repeat gives xy three times.
        assertEquals("xyxyxy", new MethodCallFunction(bridge, Bridge.class.getMethod("repeat", String.class, int.class)).call(new Object[]{"xy", 3.0}));
        MethodCallFunction add = new MethodCallFunction(bridge, Bridge.class.getMethod("add", long.class, double.class, boolean.class));
        // The sum is 4 + (long) 3 = 7, which is negated because the third argument is true, giving
        // -7.
        assertEquals(-7L, add.call(new Object[]{4, 3, true}));
        // Only a is given, so b becomes 0.0 and negate false, and the result is 4 + 0 = 4 with no
        // sign change.
        assertEquals(4L, add.call(new Object[]{4}));
        MethodCallFunction fail = new MethodCallFunction(bridge, Bridge.class.getMethod("fail"));
        // The exception thrown by the target reaches the caller as itself, with its message
        // intact, and not inside a wrapper.
        assertEquals("from java", assertThrows(IllegalStateException.class, () -> fail.call(new Object[0])).getMessage());
    }
}
