// Stands in for Room's TableInfo.Index.
package schema;

import java.util.List;
import java.util.Objects;

public class IndexSchema {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public IndexSchema(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexSchema)) return false;
        IndexSchema index = (IndexSchema) other;
        return unique == index.unique && Objects.equals(name, index.name) && Objects.equals(columns, index.columns) && Objects.equals(orders, index.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, unique, columns);
    }

    @Override
    public String toString() {
        return "Index{" + name + " unique=" + unique + " " + columns + " " + orders + "}";
    }
}
