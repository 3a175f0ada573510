// Stands in for a media3 sync-word audio extractor (renamed); the program only creates it.
package app.transport;

import app.extract.Parser;

public class SyncParser implements Parser {
}
