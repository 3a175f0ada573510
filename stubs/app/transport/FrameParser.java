// Stands in for a media3 frame-based audio extractor (renamed); the program only creates it.
package app.transport;

import app.extract.Parser;

public class FrameParser implements Parser {
}
