// Stands in for a renamed library item with a rank and a key.
package app.ranking;

public class RankedItem {
    public final int rank;
    public final String key;

    public RankedItem(int rank, String key) {
        this.rank = rank;
        this.key = key;
    }
}
