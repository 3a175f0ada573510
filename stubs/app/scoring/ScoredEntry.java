// Stands in for a renamed library entry with a priority, a weight and two keys.
package app.scoring;

public class ScoredEntry {
    public final int priority;
    public final int weight;
    public final String primaryKey;
    public final String secondaryKey;

    public ScoredEntry(int priority, int weight, String primaryKey, String secondaryKey) {
        this.priority = priority;
        this.weight = weight;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }
}
