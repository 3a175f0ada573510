// Stands in for Room's RoomDatabase.JournalMode.
package app.database.internal;

public enum JournalMode {
    AUTOMATIC
}
