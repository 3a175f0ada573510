// Stands in for the merged library's default-value function that compat.StreamUtils hands to
// Map.computeIfAbsent (its source can't be told from the outline): a new empty list per key.
package com.github.ralmelia.spider.merge.XS.functions;

import java.util.ArrayList;
import java.util.function.Function;

public final class DefaultValueFactory implements Function {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

    @Override
    public Object apply(Object key) {
        return new ArrayList<>();
    }
}
