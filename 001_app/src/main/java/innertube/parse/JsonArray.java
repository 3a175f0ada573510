/*
 * A raw list whose lookups do not throw past the end: get returns null there, and getObject
 * returns an empty JsonObject.
 */
package innertube.parse;

import java.util.ArrayList;
import java.util.stream.Stream;

import app.util.FilterPredicate;

public final class JsonArray extends ArrayList {
    /**
     * Also falls back to an empty object when the slot holds something else; a negative index
     * still throws.
     */
    public JsonObject getObject(int index) {
        JsonObject fallback = new JsonObject();
        Object value = get(index);
        return value instanceof JsonObject ? (JsonObject) value : fallback;
    }

    public Stream streamObjects() {
        return stream().filter(new FilterPredicate(15)).map(new NodeMapper(0));
    }

    @Override
    public Object get(int index) {
        return index < size() ? super.get(index) : null;
    }
}
