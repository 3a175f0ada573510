// Stands in for a renamed library point with a position and a weight.
package app.regions;

public class RankedPoint {
    public final int position;
    public final float weight;

    public RankedPoint(int position, float weight) {
        this.position = position;
        this.weight = weight;
    }
}
