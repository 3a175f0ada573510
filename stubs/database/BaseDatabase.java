// Stands in for Room's RoomDatabase (Room's runtime is not served here): opens one
// connection on an Android SQLite file, calls the open delegate's steps in Room's order,
// and runs blocks on the connection, in a transaction when asked.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomOpenDelegate;

import java.io.File;

import kotlin.jvm.functions.Function1;
import runtime.ChangeTracker;
import s4.a_2;

public abstract class BaseDatabase {
    private final ChangeTracker changeTracker = new ChangeTracker();
    private a_2 connection;

    public ChangeTracker getChangeTracker() {
        return changeTracker;
    }

    protected abstract RoomOpenDelegate createOpenDelegate();

    // A new file is created; one at another version has no migration here and is rebuilt.
    public void open(Context context, String name) {
        File file = context.getDatabasePath(name);
        file.getParentFile().mkdirs();
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            a_2 connection = new a_2(database);
            RoomOpenDelegate delegate = createOpenDelegate();
            int version = database.getVersion();
            // Any version change rebuilds with no migration lookup or schema validation, where
            // Room throws for a missing migration unless destructive fallback is enabled.
            if (version != delegate.version) {
                database.beginTransaction();
                try {
                    if (version != 0) delegate.dropAllTables(connection);
                    delegate.createAllTables(connection);
                    delegate.onCreate(connection);
                    database.setVersion(delegate.version);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            delegate.onOpen(connection);
            this.connection = connection;
        } catch (RuntimeException e) {
            database.close();
            throw e;
        }
    }

    public Object perform(boolean inTransaction, Function1 block) {
        if (!inTransaction) return block.invoke(connection);
        SQLiteDatabase database = connection.database;
        database.beginTransaction();
        try {
            Object result = block.invoke(connection);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
