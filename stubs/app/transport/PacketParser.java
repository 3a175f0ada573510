// Stands in for a media3 packet-stream extractor (renamed); the program only creates it.
package app.transport;

import app.extract.Parser;

public class PacketParser implements Parser {
}
