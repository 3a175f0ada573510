// Stands in for Glide's ExceptionPassthroughInputStream: l is the read error it kept, if any.
package d7;

import java.io.IOException;

public class f_2 {
    public IOException l;
}
