// Stands in for a renamed library item with a key.
package app.sorting;

public class KeyedItem {
    public final String key;

    public KeyedItem(String key) {
        this.key = key;
    }
}
