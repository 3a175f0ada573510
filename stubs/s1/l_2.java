package s1;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;

import app.ui.AppHelper;

/** Stand-in for media3's CachedContentIndex.DatabaseStorage: one table of (id, key, metadata) per cache uid. */
public final class l_2 implements m_2 {
    private final q1.a_2 provider;
    private final SparseArray<k_2> pending = new SparseArray<>();
    private String table;

    public l_2(q1.a_2 provider) {
        this.provider = provider;
    }

    @Override
    public void e(long uid) {
        table = "CacheIndex" + Long.toHexString(uid);
    }

    /**
     * Checks only that the table exists; media3's checks the version it records for this uid in
     * its VersionTable.
     */
    @Override
    public boolean c() {
        try (Cursor cursor = provider.getWritableDatabase().rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst();
        }
    }

    @Override
    public void g(HashMap<String, k_2> content, SparseArray<String> idToKey) throws IOException {
        if (!c()) return;
        try (Cursor cursor = provider.getWritableDatabase().query(table, new String[]{"id", "key", "metadata"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                k_2 entry = new k_2(cursor.getInt(0), cursor.getString(1), AppHelper.readCache(new DataInputStream(new ByteArrayInputStream(cursor.getBlob(2)))));
                content.put(entry.b, entry);
                idToKey.put(entry.a, entry.b);
            }
        }
    }

    /**
     * Keeps the table and clears its rows; media3's drops and recreates it and records its
     * version.
     */
    @Override
    public void a(HashMap<String, k_2> content) throws IOException {
        SQLiteDatabase db = provider.getWritableDatabase();
        db.beginTransaction();
        try {
            create(db);
            db.delete(table, null, null);
            for (k_2 entry : content.values()) write(db, entry);
            pending.clear();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void d(HashMap<String, k_2> content) throws IOException {
        if (pending.size() == 0) return;
        SQLiteDatabase db = provider.getWritableDatabase();
        db.beginTransaction();
        try {
            create(db);
            for (int i = 0; i < pending.size(); i++) {
                k_2 entry = pending.valueAt(i);
                if (entry == null) db.delete(table, "id = ?", new String[]{String.valueOf(pending.keyAt(i))});
                else write(db, entry);
            }
            pending.clear();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void b(k_2 content) {
        pending.put(content.a, content);
    }

    @Override
    public void f(k_2 content, boolean neverStored) {
        if (neverStored) pending.delete(content.a);
        else pending.put(content.a, null);
    }

    /**
     * Drops only the table; media3's also removes this uid's VersionTable entry.
     */
    @Override
    public void delete() {
        provider.getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + table);
    }

    private void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY NOT NULL, key TEXT NOT NULL, metadata BLOB NOT NULL)");
    }

    private void write(SQLiteDatabase db, k_2 entry) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        AppHelper.writeCache(entry.e, new DataOutputStream(bytes));
        ContentValues values = new ContentValues();
        values.put("id", entry.a);
        values.put("key", entry.b);
        values.put("metadata", bytes.toByteArray());
        db.replaceOrThrow(table, null, values);
    }
}
