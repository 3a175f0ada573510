// Stands in for the stream extractor's text pattern (its text is not known here): group 1 is the quoted part.
package we;

import java.util.regex.Pattern;

public class d {
    public static final Pattern a = Pattern.compile("\"([^\"]*)\"");
}
