// Stands in for a renamed library layer with its drawing order.
package app.layers;

public class Layer {
    public final int order;

    public Layer(int order) {
        this.order = order;
    }
}
