// Stands in for Kotlin's MapBuilder internals (renamed): slots of keys and values; presence[i] < 0 marks a
// removed slot; length is the slots in use; modCount counts changes.
package db;

public class EntryTable {
    public final Object[] keys;
    public final Object[] values;
    public final int[] presence;
    public int length;
    public int modCount;
    public boolean readOnly;

    public EntryTable(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
        presence = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
            presence[i] = keys[i] == null ? -1 : i;
        }
        length = keys.length;
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void removeEntryAt(int index) {
        keys[index] = null;
        values[index] = null;
        presence[index] = -1;
        modCount++;
    }
}
