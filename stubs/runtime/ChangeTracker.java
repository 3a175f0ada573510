// Stands in for Room's InvalidationTracker.
package runtime;

public class ChangeTracker {
    public final TriggerTracker triggerTracker = new TriggerTracker();
    public final Object trackerLock = new Object();
}
