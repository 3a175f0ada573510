// Stands in for the stream extractor's AudioStream (a value object), built by o1.u_2.
package ze;

import de.e_2;

public class AudioStream {
    public final String id;
    public final String content;
    public final e_2 format;
    public final int deliveryMethod;

    public AudioStream(String id, String content, e_2 format, int deliveryMethod) {
        this.id = id;
        this.content = content;
        this.format = format;
        this.deliveryMethod = deliveryMethod;
    }
}
