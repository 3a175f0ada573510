package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.fongmi.android.tv.db.AppDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import runtime.TriggerTracker;
import s4.a_2;

@RunWith(RobolectricTestRunner.class)
public class SchemaCallbackTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Collects the first column of every row; the cursor is closed even if a read fails.
     */
    private static List<String> names(SQLiteDatabase db, String sql, String... args) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        return names;
    }

    private static long pragma(SQLiteDatabase db, String name) {
        try (Cursor cursor = db.rawQuery("PRAGMA " + name, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * Opens or creates the named file and sets its user version, which decides whether open
     * creates, drops or just opens the schema.
     */
    private static SQLiteDatabase file(Context context, String name, int version) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        db.setVersion(version);
        return db;
    }

    // A new file gets its tables first (hidden: stops at the first create), an old version is
    // dropped first (hidden: stops at the first drop), the current one only runs the open step.
    @Test
    public void openRunsTheDelegateStepsInRoomsOrder() {
        String[] cases = {"SchemaCallback.createAllTables", "SchemaCallback.dropAllTables"};
        int[] versions = {0, 34};
        for (int i = 0; i < 2; i++) {
            // Closed right away so that open finds the file with only its version set.
            file(context, "open" + i, versions[i]).close();
            AppDatabase_Impl opened = new AppDatabase_Impl();
            try {
                opened.open(context, "open" + i);
                fail();
            } catch (SQLiteException e) {
                StringBuilder stack = new StringBuilder();
                for (StackTraceElement element : e.getStackTrace()) stack.append(element).append('\n');
                // A stack trace lists the innermost call first, so the smaller index shows the
                // callback step ran inside BaseDatabase.open.
                assertTrue(stack.toString(), stack.indexOf(cases[i]) < stack.indexOf("database.BaseDatabase.open"));
                assertTrue(stack.indexOf(cases[i]) > 0);
            }
            // A failed open never reaches the step that marks the tracker for sync.
            assertFalse(opened.getChangeTracker().triggerTracker.tableStates.needsSync);
            SQLiteDatabase db = file(context, "open" + i, versions[i]);
            // The file keeps its old version, so the failed open left no new version behind.
            assertEquals(versions[i], db.getVersion());
            db.close();
        }
        file(context, "current", 35).close();
        AppDatabase_Impl database = new AppDatabase_Impl();
        database.open(context, "current");
        // Version 35 opens without error and leaves the tracker marked for sync.
        assertTrue(database.getChangeTracker().triggerTracker.tableStates.needsSync);
        SQLiteDatabase db = (SQLiteDatabase) app.db2.BaseDao.perform(database, true, false, c -> ((a_2) c).database);
        assertEquals(List.of("room_table_modification_log"), names(db, "SELECT name FROM sqlite_temp_master WHERE type = ?", "table"));
        assertEquals(2, pragma(db, "temp_store"));
        assertEquals(1, pragma(db, "recursive_triggers"));
    }

    @Test
    public void openStepFollowsTheTrackerAndSkipsAQueryOnlyConnection() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        AppDatabase_Impl database = new AppDatabase_Impl();
        TriggerTracker tracker = database.getChangeTracker().triggerTracker;
        tracker.useTempTable = false;
        SchemaCallback callback = new SchemaCallback(database, "", "");
        // With query_only set, onOpen skips the tracker work entirely, so needsSync stays false.
        db.execSQL("PRAGMA query_only = 1");
        callback.onOpen(new a_2(db));
        assertFalse(tracker.tableStates.needsSync);
        db.execSQL("PRAGMA query_only = 0");
        callback.onOpen(new a_2(db));
        assertTrue(tracker.tableStates.needsSync);
        String log = "room_table_modification_log";
        // With useTempTable false, the log table goes into the main schema, not the temp one.
        assertEquals(List.of(log), names(db, "SELECT name FROM sqlite_master WHERE name = ?", log));
        assertEquals(List.of(), names(db, "SELECT name FROM sqlite_temp_master WHERE name = ?", log));
    }

    @Test
    public void beforeAMigrationOnlyTheSyncTriggersAreDropped() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (a INTEGER)");
        for (String name : new String[]{"room_fts_content_sync_t_BEFORE_UPDATE", "room_fts_content_sync_t_AFTER_INSERT", "keep_me"}) {
            db.execSQL("CREATE TRIGGER " + name + " AFTER INSERT ON t BEGIN SELECT 1; END");
        }
        // Both triggers whose names start with room_fts_content_sync_ are dropped, and keep_me
        // survives.
        new SchemaCallback(new AppDatabase_Impl(), "", "").onPreMigrate(new a_2(db));
        assertEquals(List.of("keep_me"), names(db, "SELECT name FROM sqlite_master WHERE type = ?", "trigger"));
    }
}
