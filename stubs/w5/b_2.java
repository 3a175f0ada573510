// Stands in for Moshi's JSON writer table (package-private there): o[c] is how a JSON string writes
// the character c below 128, or null when it is written as is.
package w5;

public class b_2 {
    public static final String[] o = new String[128];

    static {
        for (int c = 0; c < 32; c++) {
            o[c] = String.format("\\u%04x", c);
        }
        o['"'] = "\\\"";
        o['\\'] = "\\\\";
        o['\t'] = "\\t";
        o['\b'] = "\\b";
        o['\n'] = "\\n";
        o['\r'] = "\\r";
        o['\f'] = "\\f";
    }
}
