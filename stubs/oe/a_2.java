// Stands in for the stream extractor's stream entry: the node that holds it, its format key and its own object.
package oe;

import innertube.parse.d;

public class a_2 {
    public final d a;
    public final String b;
    public final d c;

    public a_2(d node, String format, d stream) {
        a = node;
        b = format;
        c = stream;
    }
}
