// Stands in for Room's TableInfo: a table's columns and indices, as expected or as read
// from a connection through SQLite's table-valued pragma functions.
package schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import s4.a_2;
import s4.c_2;

public class TableSchema {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /**
     * Reads no foreign keys and no column defaults; Room's read also queries foreign_key_list and
     * table_info's dflt_value.
     */
    public static TableSchema read(a_2 connection, String table) {
        Map<String, ColumnSchema> columns = new HashMap<>();
        try (c_2 statement = connection.prepare("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)")) {
            statement.bindText(1, table);
            while (statement.step()) {
                String column = statement.getText(0);
                columns.put(column, new ColumnSchema((int) statement.getLong(3), 2, column, statement.getText(1), null, statement.getLong(2) != 0));
            }
        }
        List<String[]> found = new ArrayList<>();
        try (c_2 statement = connection.prepare("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = 'c'")) {
            statement.bindText(1, table);
            while (statement.step()) found.add(new String[]{statement.getText(0), statement.getText(1)});
        }
        Set<IndexSchema> indices = new HashSet<>();
        for (String[] index : found) {
            List<String> names = new ArrayList<>();
            List<String> orders = new ArrayList<>();
            try (c_2 statement = connection.prepare("SELECT name, \"desc\" FROM pragma_index_xinfo(?) WHERE key = 1 ORDER BY seqno")) {
                statement.bindText(1, index[0]);
                while (statement.step()) {
                    names.add(statement.getText(0));
                    orders.add(statement.getLong(1) != 0 ? "DESC" : "ASC");
                }
            }
            indices.add(new IndexSchema(index[0], "1".equals(index[1]), names, orders));
        }
        return new TableSchema(table, columns, new HashSet<>(), indices);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableSchema)) return false;
        TableSchema schema = (TableSchema) other;
        return Objects.equals(name, schema.name) && Objects.equals(columns, schema.columns) && Objects.equals(foreignKeys, schema.foreignKeys) && Objects.equals(indices, schema.indices);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
