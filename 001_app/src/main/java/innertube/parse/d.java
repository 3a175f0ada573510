package innertube.parse;

import java.util.LinkedHashMap;

/**
 * The program's JSON object, beside its array JsonArray2. A key that is missing or holds another
 * type gives an empty object or array (or the default), so lookups can be chained.
 */
public final class d extends LinkedHashMap<String, Object> {

    public d f(String key) {
        Object value = get(key);
        return value instanceof d ? (d) value : new d();
    }

    public JsonArray2 b(String key) {
        Object value = get(key);
        return value instanceof JsonArray2 ? (JsonArray2) value : new JsonArray2();
    }

    public String g(String key, String fallback) {
        Object value = get(key);
        return value instanceof String ? (String) value : fallback;
    }

    public int d(int fallback, String key) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }
}
