package ae;

import java.io.Closeable;
import java.io.IOException;
import java.util.function.Consumer;

/** Stands in for the obfuscated build's merged Consumer class; only kind 23 is used here: close each entry, quietly. */
public final class j0 implements Consumer<Object> {
    public j0(int kind) {
    }

    @Override
    public void accept(Object entry) {
        try {
            ((Closeable) entry).close();
        } catch (IOException ignored) {
        }
    }
}
