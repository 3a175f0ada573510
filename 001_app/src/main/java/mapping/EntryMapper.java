/*
 * A stream mapper over map entries: each entry becomes an oe.a_2 built from the owning node, the
 * entry's key and its object value.
 */
package mapping;

import innertube.parse.JsonObject;

import java.util.Map;
import java.util.function.Function;

/** Maps an entry of a node's "urls" object (format key to stream object) to a stream entry of that node. */
public final class EntryMapper implements Function {
    public final JsonObject node;

    public EntryMapper(JsonObject node, int kind) {
        this.node = node;
    }

    @Override
    public Object apply(Object elem) {
        Map.Entry entry = (Map.Entry) elem;
        // A value that is not a JsonObject makes the cast throw ClassCastException.
        return new oe.a_2(node, (String) entry.getKey(), (JsonObject) entry.getValue());
    }
}
