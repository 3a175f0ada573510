package app.collect;

import com.google.common.collect.ImmutableMap;

/**
 * Two roles: a settings choice (the screen that asked, the binding of its picker and the value picked),
 * and a map builder (put, then build).
 */
public final class Holder {
    public Object host;
    public Object binding;
    public int value;
    private ImmutableMap.Builder<Object, Object> builder;

    public Holder(Object host, Object binding, int value) {
        this.host = host;
        this.binding = binding;
        this.value = value;
    }

    public Holder(int expectedSize) {
        builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public Holder put(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public ImmutableMap<Object, Object> build() {
        return builder.build();
    }
}
