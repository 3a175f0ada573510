// Stands in for media3's track selector orderings: metric values in natural order.
package app.selection;

import com.google.common.collect.Ordering;

public class SelectionOrders {
    public static final Ordering<Integer> VALUE_ORDER = Ordering.natural();
}
