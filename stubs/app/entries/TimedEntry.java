// Stands in for a renamed library entry stamped with a time.
package app.entries;

public class TimedEntry {
    public final long time;

    public TimedEntry(long time) {
        this.time = time;
    }
}
