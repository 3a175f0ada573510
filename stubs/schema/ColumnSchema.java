// Stands in for Room's TableInfo.Column.
package schema;

import java.util.Objects;

public class ColumnSchema {
    public final int primaryKeyPosition;
    public final String name;
    public final String type;
    public final boolean notNull;

    public ColumnSchema(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.name = name;
        this.type = type;
        this.notNull = notNull;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColumnSchema)) return false;
        ColumnSchema column = (ColumnSchema) other;
        return primaryKeyPosition == column.primaryKeyPosition && notNull == column.notNull && Objects.equals(name, column.name) && (type == null ? column.type == null : type.equalsIgnoreCase(column.type));
    }

    @Override
    public String toString() {
        return "Column{" + name + " " + type + " pk=" + primaryKeyPosition + " notNull=" + notNull + "}";
    }
}
