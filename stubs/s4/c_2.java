// Stands in for androidx.sqlite's SQLiteStatement (Room's runtime, not served here):
// statements that return rows step through a cursor, the others execute once on step.
package s4;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * Has no bindBlob or getBlob, unlike androidx.sqlite's SQLiteStatement.
 */
public class c_2 implements AutoCloseable {
    private final SQLiteDatabase database;
    private final String sql;
    private final SQLiteStatement program;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    c_2(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        int type = DatabaseUtils.getSqlStatementType(sql);
        boolean rows = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
        this.program = rows ? null : database.compileStatement(sql);
    }

    // A statement without rows takes the value now; a query keeps it for its cursor.
    private void bind(int index, Object value) {
        if (program != null) {
            bindTo(program, index, value);
            return;
        }
        while (args.size() < index) args.add(null);
        args.set(index - 1, value);
    }

    private static void bindTo(SQLiteProgram target, int index, Object value) {
        if (value == null) target.bindNull(index);
        else if (value instanceof Long) target.bindLong(index, (Long) value);
        else if (value instanceof Double) target.bindDouble(index, (Double) value);
        else target.bindString(index, (String) value);
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                for (int i = 0; i < args.size(); i++) bindTo(query, i + 1, args.get(i));
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    // Steps: true while a row is there; a statement without rows runs once and gives false.
    public boolean step() {
        if (program == null) return cursor().moveToNext();
        program.execute();
        return false;
    }

    public String getText(int index) {
        return cursor().getString(index);
    }

    public long getLong(int index) {
        return cursor().getLong(index);
    }

    public double getDouble(int index) {
        return cursor().getDouble(index);
    }

    public boolean isNull(int index) {
        return cursor().isNull(index);
    }

    // The column as a boolean.
    public boolean readBoolean(int index) {
        return getLong(index) != 0;
    }

    public int getColumnCount() {
        return program == null ? cursor().getColumnCount() : 0;
    }

    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    public void reset() {
        if (cursor != null) cursor.close();
        cursor = null;
    }

    @Override
    public void close() {
        reset();
        if (program != null) program.close();
    }
}
