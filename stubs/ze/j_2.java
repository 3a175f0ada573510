// Stands in for the stream extractor's VideoStream.Builder: a id, b content, c isUrl, d delivery method,
// e format, f video only, g resolution; a() builds the stream.
package ze;

import de.e_2;

public class j_2 {
    public String a;
    public String b;
    public boolean c;
    public int d;
    public e_2 e;
    public Boolean f;
    public String g;

    public k_2 a() {
        if (a == null) {
            throw new IllegalStateException("The stream id is not set");
        }
        if (b == null) {
            throw new IllegalStateException("The stream content is not set");
        }
        if (f == null) {
            throw new IllegalStateException("The video-only flag is not set");
        }
        return new k_2(a, b, c, e, d, g, f, null);
    }
}
