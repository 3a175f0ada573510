// Stands in for a media3 elementary-stream extractor (renamed); the program only creates it.
package app.stream;

import app.extract.Parser;

public class StreamParser implements Parser {
}
