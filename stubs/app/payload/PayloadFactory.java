// Stands in for media3's TS payload reader factory (renamed): its closed-caption formats.
package app.payload;

import java.util.Map;

public class PayloadFactory {
    public final Map formats;

    public PayloadFactory(int flags, Map formats) {
        this.formats = formats;
    }
}
