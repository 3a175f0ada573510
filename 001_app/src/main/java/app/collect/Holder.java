/*
 * Mutable carrier whose public fields callers read and overwrite directly; the constructor only
 * copies its three arguments in.
 */
package app.collect;

/**
 * A settings choice: the screen that asked, the binding of its picker and the value picked.
 */
public final class Holder {
    public Object host;
    public Object binding;
    public int value;

    public Holder(Object host, Object binding, int value) {
        this.host = host;
        this.binding = binding;
        this.value = value;
    }
}
