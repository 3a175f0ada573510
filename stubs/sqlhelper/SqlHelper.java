// Stands in for androidx.sqlite's execSQL on a connection: prepare, step, close.
package sqlhelper;

import s4.a_2;
import s4.c_2;

public class SqlHelper {

    public static void exec(a_2 connection, String sql) {
        try (c_2 statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
