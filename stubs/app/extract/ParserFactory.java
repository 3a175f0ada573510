// Stands in for media3's ExtractorsFactory (renamed).
package app.extract;

public interface ParserFactory {
    Parser[] createParsers();
}
