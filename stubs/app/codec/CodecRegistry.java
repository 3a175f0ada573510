// Stands in for media3's subtitle parser factory (renamed): DEFAULT is the one the extractors use.
package app.codec;

public class CodecRegistry {
    public static final CodecRegistry DEFAULT = new CodecRegistry();
}
