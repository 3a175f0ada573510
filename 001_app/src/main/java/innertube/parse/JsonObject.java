/*
 * An insertion-ordered map whose typed getters check the stored value's runtime type and fall back
 * instead of casting blindly.
 */
package innertube.parse;

import java.util.LinkedHashMap;

/**
 * The program's JSON object, beside its array JsonArray. A key that is missing or holds another
 * type gives an empty object or array (or the default), so lookups can be chained.
 */
public final class JsonObject extends LinkedHashMap<String, Object> {

    public JsonObject getObject(String key) {
        Object value = get(key);
        // The fallback is a fresh object that is not stored in the map, so writes to it are lost.
        return value instanceof JsonObject ? (JsonObject) value : new JsonObject();
    }

    public JsonArray getArray(String key) {
        Object value = get(key);
        return value instanceof JsonArray ? (JsonArray) value : new JsonArray();
    }

    public String getString(String key, String fallback) {
        Object value = get(key);
        // No conversion is done: a stored number 5 gives the fallback, not "5".
        return value instanceof String ? (String) value : fallback;
    }

    public int getInt(int fallback, String key) {
        Object value = get(key);
        // Any Number is narrowed, so 3.9 gives 3; here the fallback comes before the key.
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }
}
