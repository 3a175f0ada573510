// Stands in for the stream extractor's stream entry: the node that holds it, its format key and its own object.
package oe;

import innertube.parse.JsonObject;

public class a_2 {
    public final JsonObject a;
    public final String b;
    public final JsonObject c;

    public a_2(JsonObject node, String format, JsonObject stream) {
        a = node;
        b = format;
        c = stream;
    }
}
