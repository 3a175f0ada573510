// Stands in for Room's ObservedTableStates: whether the triggers need a sync.
package runtime;

import java.util.concurrent.locks.ReentrantLock;

public class TableStates {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean needsSync;
}
