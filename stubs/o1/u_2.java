// Stands in for the stream extractor's AudioStream.Builder: a isUrl, b delivery method, c id, d content,
// e format; a() builds the stream.
package o1;

import de.e_2;
import ze.AudioStream;

public class u_2 {
    public boolean a;
    public int b;
    public String c;
    public String d;
    public e_2 e;

    public AudioStream a() {
        if (c == null) {
            throw new IllegalStateException("The stream id is not set");
        }
        if (d == null) {
            throw new IllegalStateException("The stream content is not set");
        }
        return new AudioStream(c, d, e, b);
    }
}
