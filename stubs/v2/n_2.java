// Stands in for media3's Extractor under a second obfuscated name: the same type as app.extract.Parser.
package v2;

public interface n_2 extends app.extract.Parser {
}
