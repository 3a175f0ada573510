/*
 * obj reads its arguments as key and value pairs in order, so obj("a", 1, "b", 2) maps a to 1 and
 * b to 2, and arr keeps its items in the order given.
 */
package innertube.parse;

import java.util.Arrays;

/** Builds the program's JSON objects and arrays for tests. */
public final class Json {

    public static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        // Keys are cast to String, and with an odd count the last key has no value and the read at
        // i + 1 goes past the end.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    public static JsonArray arr(Object... items) {
        JsonArray array = new JsonArray();
        array.addAll(Arrays.asList(items));
        return array;
    }
}
