/*
 * Makes a Pattern array of the requested length, the form Stream.toArray expects for its
 * generator.
 */
package app.util;

import java.util.function.IntFunction;
import java.util.regex.Pattern;

public final class PatternArrayFactory implements IntFunction {

    @Override
    public Object apply(final int length) {
        return new Pattern[length];
    }
}
