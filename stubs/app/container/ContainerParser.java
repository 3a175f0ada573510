// Stands in for a media3 container (MP4-style) extractor (renamed); the program only creates it.
package app.container;

import app.extract.Parser;

public class ContainerParser implements Parser {
}
