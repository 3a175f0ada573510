package innertube.parse;

import java.util.Arrays;

/** Builds the program's JSON objects and arrays for tests. */
public final class Json {

    public static d obj(Object... keysAndValues) {
        d object = new d();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    public static JsonArray2 arr(Object... items) {
        JsonArray2 array = new JsonArray2();
        array.addAll(Arrays.asList(items));
        return array;
    }
}
