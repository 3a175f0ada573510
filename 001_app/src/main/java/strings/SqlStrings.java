/*
 * The key is never read, so any key gives the same value, and null comes back as null.
 */
package strings;

/** The program's getter for its hidden strings. Their text is not in this repo: it gives back its first argument. */
public final class SqlStrings {

    public static String decode(String value, String key) {
        return value;
    }
}
