// Stands in for media3's TsExtractor (renamed), created with its mode, flags, subtitle parsers, timestamp
// adjuster, payload reader factory and the bytes it searches for timestamps.
package app.transport;

import app.codec.CodecRegistry;
import app.extract.Parser;
import app.payload.PayloadFactory;
import app.time.TimeOffset;

public class TransportParser implements Parser {
    public final int mode;
    public final int flags;
    public final CodecRegistry codecs;
    public final TimeOffset timeOffset;
    public final PayloadFactory payloadFactory;
    public final int searchBytes;

    public TransportParser(int mode, int flags, CodecRegistry codecs, TimeOffset timeOffset, PayloadFactory payloadFactory, int searchBytes) {
        this.mode = mode;
        this.flags = flags;
        this.codecs = codecs;
        this.timeOffset = timeOffset;
        this.payloadFactory = payloadFactory;
        this.searchBytes = searchBytes;
    }
}
