package q1;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for media3's DatabaseProvider, under its obfuscated name. */
public interface a_2 {
    SQLiteDatabase getWritableDatabase();
}
