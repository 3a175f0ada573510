// Stands in for Room's TriggerBasedInvalidationTracker: where the modification log lives.
package runtime;

public class TriggerTracker {
    public boolean useTempTable = true;
    public final TableStates tableStates = new TableStates();
}
