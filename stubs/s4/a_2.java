// Stands in for androidx.sqlite's SQLiteConnection (Room's runtime, not served here):
// one connection on an Android SQLiteDatabase.
package s4;

import android.database.sqlite.SQLiteDatabase;

public class a_2 {
    public final SQLiteDatabase database;

    public a_2(SQLiteDatabase database) {
        this.database = database;
    }

    public c_2 prepare(String sql) {
        return new c_2(database, sql);
    }
}
