// Stands in for media3's header-probing audio extractor (renamed), created with its flags.
package app.transport;

import app.extract.Parser;

public class HeaderParser implements Parser {
    public HeaderParser(int flags) {
    }
}
