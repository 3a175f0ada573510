// Stands in for the stream extractor's VideoStream (a value object).
package ze;

import de.e_2;

public class k_2 {
    public final String id;
    public final String content;
    public final e_2 format;
    public final int deliveryMethod;
    public final String resolution;
    public final boolean videoOnly;

    /**
     * Drops isUrl and manifestUrl, which the extractor's VideoStream keeps.
     */
    public k_2(String id, String content, boolean isUrl, e_2 format, int deliveryMethod, String resolution, boolean videoOnly, String manifestUrl) {
        this.id = id;
        this.content = content;
        this.format = format;
        this.deliveryMethod = deliveryMethod;
        this.resolution = resolution;
        this.videoOnly = videoOnly;
    }
}
