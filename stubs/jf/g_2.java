// Stands in for Room's column lookup on a statement (getColumnIndexOrThrow).
package jf;

import s4.c_2;

public class g_2 {

    public static int u(c_2 statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (column.equals(name) || column.equals("`" + name + "`")) return i;
        }
        throw new IllegalArgumentException("Column '" + name + "' not found among " + count + " columns");
    }
}
