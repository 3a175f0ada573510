// Stands in for a renamed library entry whose info carries its order.
package app.entries;

public class Entry {
    public final Info info;

    public Entry(int order) {
        info = new Info(order);
    }

    public static class Info {
        public final int order;

        public Info(int order) {
            this.order = order;
        }
    }
}
