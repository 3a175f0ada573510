/*
 * Drives every DAO and entity method of AppDatabase through one shared SQLiteDatabase and checks
 * where each call fails. It checks the exception type, the chain of frames from the public method
 * down to the statement, and whether the call ran in a transaction of its own. check holds the
 * assertions. The test method lists the calls: first for ConfigDao and DeviceDao, then a
 * table-driven loop over the five DAOs whose methods share one naming pattern.
 */
package app.db2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each DAO and bean method runs its own chain down to SQLite and stops at the hidden SQL. */
@RunWith(RobolectricTestRunner.class)
public class DaoChainTest {
    /**
     * The raw connection behind AppDatabase, set by the test before any check runs.
     */
    private SQLiteDatabase sqlite;

    /**
     * A fresh one-element ArrayList to pass to the list methods.
     */
    private static ArrayList list(Object item) {
        return new ArrayList<>(Arrays.asList(item));
    }

    // Runs the call inside an outer transaction that also adds a row to a side table: the row
    // survives unless the call opened a transaction of its own that failed.
    private void check(Runnable call, Class<? extends Throwable> stop, boolean transaction, String... frames) {
        Throwable error = null;
        sqlite.beginTransaction();
        try {
            sqlite.execSQL("INSERT INTO side VALUES (?)", new Object[]{1});
            try {
                // The error is caught rather than rethrown, so the outer transaction still ends
                // normally before any assertion runs.
                call.run();
            } catch (Throwable e) {
                error = e;
            }
            // SQLiteDatabase nests transactions: if the call's own inner transaction ends without
            // success, ending this outer one rolls back everything, including the side row, even
            // though it is marked successful here.
            sqlite.setTransactionSuccessful();
        } finally {
            sqlite.endTransaction();
        }
        // frames[0] is the public method, so it labels every failure message.
        assertNotNull(frames[0], error);
        assertTrue(frames[0] + ": " + error, stop.isInstance(error));
        List<String> stack = new ArrayList<>();
        for (StackTraceElement element : error.getStackTrace()) stack.add(element.getClassName() + "." + element.getMethodName());
        int at = stack.size();
        // frames run from outermost to innermost, and each one is looked up only below the
        // previous match, in the part of the trace nearer the throw. For example, ConfigDao.update
        // must appear, then ConfigCallback.invoke deeper than it, lf.a_2.handle deeper still, and
        // s4.c_2.bind deepest. lastIndexOf takes the match furthest from the throw, which leaves
        // the most room for the frames after it.
        for (String frame : frames) {
            int found = stack.subList(0, at).lastIndexOf(frame);
            assertTrue(frames[0] + " reaches " + frame + " in " + stack, found >= 0);
            at = found;
        }
        try (Cursor cursor = sqlite.rawQuery("SELECT count(*) FROM side", null)) {
            cursor.moveToFirst();
            // A count of 0 means the call's own transaction failed and took the side row with it;
            // a count of 1 means the call ran without one.
            assertEquals(frames[0] + " in a transaction", transaction ? 0 : 1, cursor.getInt(0));
        }
        // Clearing the side table gives every check the same starting count.
        sqlite.execSQL("DELETE FROM side");
    }

    @Test
    public void everyMethodReachesSqliteAndStopsAtTheHiddenSql() {
        // Version 35 is set first so that AppDatabase.get opens the file as current and runs only
        // the open step.
        SQLiteDatabase file = SQLiteDatabase.openOrCreateDatabase(App.get().getDatabasePath(AppDatabase.NAME), null);
        file.setVersion(35);
        file.close();
        AppDatabase db = AppDatabase.get();
        // Pulls the SQLiteDatabase out of a connection, so the checks can make a side table and
        // open transactions on it directly.
        sqlite = (SQLiteDatabase) BaseDao.perform(db, false, false, connection -> ((s4.a_2) connection).database);
        sqlite.execSQL("CREATE TABLE IF NOT EXISTS side (v INTEGER)");
        // The hidden SQL is empty: SQLite prepares it as a statement of no parameters, so the
        // first value bound is out of range; a statement with nothing to bind fails on its step.
        Class<IllegalArgumentException> bind = IllegalArgumentException.class;
        // Shared innermost frames: single inserts go through insertReturningId, list inserts go
        // through insertReturningIds, and every bind failure ends in s4.c_2.bind.
        String insert = "app.db2.InsertAdapter.insertReturningId";
        String inserts = "app.db2.InsertAdapter.insertReturningIds";
        String binds = "s4.c_2.bind";

        ConfigDao config = db.getConfigDao();
        Config item = new Config();
        // Writes are expected to open their own transaction, so transaction is true for them;
        // reads such as findByKey and findById pass false.
        check(() -> config.update(item), bind, true, "app.db2.ConfigDao.update", "app.db2.ConfigCallback.invoke", "lf.a_2.handle", binds);
        check(() -> config.updateAll(list(item)), bind, true, "app.db2.ConfigDao.updateAll", "app.db2.WriteCallback.invoke", "lf.a_2.handleMultiple", binds);
        check(() -> config.insert(item), bind, true, "app.db2.ConfigDao.insert", "app.db2.ConfigCallback.invoke", insert, binds);
        check(() -> config.insertAll(list(item)), bind, true, "app.db2.ConfigDao.insertAll", "app.db2.ConfigListCallback.invoke", inserts, binds);
        // insertOrUpdate reaches insert through save and BaseDao.insertOrUpdate, so the frames
        // list each step in between.
        check(() -> config.insertOrUpdate(item), bind, true, "app.db2.ConfigDao.insertOrUpdate", "app.db2.ConfigDao.save", "app.db2.BaseDao.insertOrUpdate", "app.db2.ConfigDao.insert", insert, binds);
        check(() -> config.insertOrUpdateAll(list(item)), bind, true, "app.db2.ConfigDao.insertOrUpdateAll", "app.db2.ConfigDao.saveAll", "app.db2.BaseDao.insertOrUpdateAll", "app.db2.ConfigDao.insertAll", inserts, binds);
        check(() -> config.findByKey("u", 1), bind, false, "app.db2.ConfigDao.findByKey", "app.db2.QueryFunction.invoke", binds);
        check(() -> config.findById(1), bind, false, "app.db2.ConfigDao.findById", "app.db2.ConfigQuery.invoke", binds);
        // Config.find and Config.delete reach ConfigDao from the entity's static methods; only
        // delete runs in a transaction.
        check(() -> Config.find("u", 1), bind, false, "com.fongmi.android.tv.bean.Config.find", "app.db2.ConfigDao.findByKey", binds);
        check(() -> Config.delete("u", 1), bind, true, "com.fongmi.android.tv.bean.Config.delete", "app.db2.ConfigDao.delete", "app.db2.QueryFunction.invoke", binds);
        // The chained url and name calls return the item itself, and its update goes to
        // ConfigDao.update.
        check(() -> item.url("u").name("n").update(), bind, true, "com.fongmi.android.tv.bean.Config.update", "app.db2.ConfigDao.update", "lf.a_2.handle", binds);

        DeviceDao device = db.getDeviceDao();
        Device one = new Device();
        check(() -> device.update(one), bind, true, "app.db2.DeviceDao.update", "app.db2.DeviceCallback.invoke", "lf.a_2.handle", binds);
        check(() -> device.updateAll(list(one)), bind, true, "app.db2.DeviceDao.updateAll", "app.db2.WriteCallback.invoke", "lf.a_2.handleMultiple", binds);
        check(() -> device.insert(one), bind, true, "app.db2.DeviceDao.insert", "app.db2.DeviceCallback.invoke", insert, binds);
        check(() -> device.insertAll(list(one)), bind, true, "app.db2.DeviceDao.insertAll", "app.db2.WriteCallback.invoke", inserts, binds);
        check(() -> device.insertOrUpdate(one), bind, true, "app.db2.DeviceDao.insertOrUpdate", "app.db2.DeviceDao.insertDevice", "app.db2.BaseDao.insertOrUpdate", "app.db2.DeviceDao.insert", insert, binds);
        // Device.delete fails with SQLiteException at step rather than at bind, and its chain
        // passes through RowMapper.invoke.
        check(Device::delete, SQLiteException.class, true, "com.fongmi.android.tv.bean.Device.delete", "app.db2.DeviceDao.delete", "app.database.internal.RowMapper.invoke", "s4.c_2.step");

        // Each row gives the DAO, an entity, the class name stem, the single and list callback
        // names, and the two helper methods behind insertOrUpdate and insertOrUpdateAll. For
        // History, name becomes app.db2.HistoryDao. and one1 becomes
        // app.db2.HistoryCallback.invoke.
        Object[][] daos = {
                {db.getHistoryDao(), new History(), "History", "HistoryCallback", "HistoryListCallback", "insertHistory", "insertHistories"},
                {db.getKeepDao(), new Keep(), "Keep", "KeepCallback", "KeepListCallback", "insertKeep", "insertKeeps"},
                {db.getLiveDao(), new Live(), "Live", "LiveCallback", "LiveListCallback", "insertLive", "insertLives"},
                {db.getSiteDao(), new Site(), "Site", "SiteCallback", "SiteListCallback", "insertSite", "insertSites"},
                {db.getTrackDao(), new Track(1, "n", "f"), "Track", "TrackCallback", "WriteCallback", null, null}};
        for (Object[] row : daos) {
            BaseDao dao = (BaseDao) row[0];
            Object entity = row[1];
            String name = "app.db2." + row[2] + "Dao.";
            String one1 = "app.db2." + row[3] + ".invoke";
            String many = "app.db2." + row[4] + ".invoke";
            check(() -> dao.update(entity), bind, true, name + "update", one1, "lf.a_2.handle", binds);
            // updateAll goes through WriteCallback for every DAO in the table.
            check(() -> dao.updateAll(list(entity)), bind, true, name + "updateAll", "app.db2.WriteCallback.invoke", "lf.a_2.handleMultiple", binds);
            check(() -> dao.insert(entity), bind, true, name + "insert", one1, insert, binds);
            check(() -> dao.insertAll(list(entity)), bind, true, name + "insertAll", many, inserts, binds);
            // Track has no helper names, so its two insertOrUpdate checks are skipped.
            if (row[5] == null) continue;
            check(() -> dao.insertOrUpdate(entity), bind, true, name + "insertOrUpdate", name + row[5], "app.db2.BaseDao.insertOrUpdate", name + "insert", insert, binds);
            check(() -> dao.insertOrUpdateAll(list(entity)), bind, true, name + "insertOrUpdateAll", name + row[6], "app.db2.BaseDao.insertOrUpdateAll", name + "insertAll", inserts, binds);
        }
    }
}
