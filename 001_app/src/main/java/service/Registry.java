/*
 * One shared, insertion-ordered set of closeables; adding the same object twice keeps a single
 * entry.
 */
package service;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.Set;

/** What the cast screen has open to the devices it found; closed and cleared when it stops. */
public final class Registry {
    public static final Registry instance = new Registry();
    public final Set<Closeable> entries = new LinkedHashSet<>();
}
