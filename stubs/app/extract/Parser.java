// Stands in for media3's Extractor (renamed): the type of what an extractor factory makes.
package app.extract;

public interface Parser {
}
