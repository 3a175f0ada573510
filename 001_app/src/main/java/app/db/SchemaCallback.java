/*
 * Supplies this database's schema hooks by extending Room's RoomOpenDelegate: it runs fixed
 * statement batches to create or drop tables, prepares a modification log table when a connection
 * opens, removes FTS sync triggers before migration, and checks the live layout of seven tables
 * against built-in expectations. Every SQL text and name in the table hooks comes from
 * SqlStrings.decode, so the statements cannot be read here. onOpen is the only hook that touches
 * shared state. It reaches through the stored database to its change tracker and, under a lock,
 * marks the tracked table states as needing a sync. onValidateSchema stops at the first table
 * whose layout differs and puts both layouts in its message.
 */
package app.db;

import androidx.room.RoomOpenDelegate;

import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

import database.BaseDatabase;
import runtime.ChangeTracker;
import runtime.TableStates;
import runtime.TriggerTracker;

import schema.ColumnSchema;
import schema.IndexSchema;
import schema.TableSchema;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

import check.SchemaCheck;
import s4.a_2;
import s4.c_2;
import sqlhelper.SqlHelper;
import strings.SqlStrings;

public final class SchemaCallback extends RoomOpenDelegate {
   /**
    * Kept so onOpen can reach the database's change tracker; the assignment in onOpen shows the
    * instance can be used as a BaseDatabase.
    */
   public final AppDatabase_Impl database;

   public SchemaCallback(AppDatabase_Impl database, String identityHash, String legacyHash) {
      // The constant 35 and both hash strings go unchanged to the Room delegate constructor;
      // changing any of them changes what the superclass works with, not anything in this class.
      super(35, identityHash, legacyHash);
      this.database = database;
   }

   // Runs a fixed sequence of encoded statements on the connection.
   @Override
   public final void createAllTables(a_2 connection) {
      // Twelve statements run strictly in the listed order; if one call throws, the rest are
      // skipped, so a later statement can rely on the earlier ones having succeeded.
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
   }

   // Runs a second fixed sequence of encoded statements on the connection.
   @Override
   public final void dropAllTables(a_2 connection) {
      // Seven statements, again in order; an exception from any of them leaves the later ones
      // unrun.
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
      SqlHelper.exec(connection, SqlStrings.decode("", ""));
   }

   // No-op.
   @Override
   public final void onCreate(a_2 connection) {
   }

   // Sets up the modification log table unless the connection is query-only.
   @Override
   public final void onOpen(a_2 connection) {
      BaseDatabase base = this.database;
      // The tracker is fetched once; the trigger tracker below and the trackerLock at the end of
      // the method both come from this same object.
      ChangeTracker tracker = base.getChangeTracker();
      TriggerTracker triggerTracker = tracker.triggerTracker;
      c_2 statement = connection.prepare("PRAGMA query_only");

      boolean queryOnly;
      try {
         // A single step is taken, and column 0 of that row is read as the flag.
         statement.step();
         queryOnly = statement.readBoolean(0);
      } catch (Throwable e) {
         // On failure the statement is closed with the exception passed along, so Kotlin's
         // closeFinally attaches any close error as suppressed and the original error still
         // propagates.
         try {
            throw e;
         } finally {
            AutoCloseableKt.closeFinally(statement, e);
         }
      }

      // This closes the statement on the success path; with the catch branch, the statement is
      // closed once whichever way the read ends, as Kotlin's use would do.
      AutoCloseableKt.closeFinally(statement, null);
      if (!queryOnly) {
         // Session settings are applied before the log table is made, and only when writes are
         // allowed.
         SqlHelper.exec(connection, "PRAGMA temp_store = MEMORY");
         SqlHelper.exec(connection, "PRAGMA recursive_triggers = 1");
         // Dropping first means each writable open starts with an empty log; without it, the IF
         // NOT EXISTS create below would keep a table and rows left from before.
         SqlHelper.exec(connection, "DROP TABLE IF EXISTS room_table_modification_log");
         // The flag chooses between a temporary table and a regular one; both branches use the
         // same SQL text.
         if (triggerTracker.useTempTable) {
            SqlHelper.exec(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
         } else {
            // replace removes every case-sensitive occurrence of TEMP, here only one, so the same
            // statement creates an ordinary table with identical columns; CREATE TEMP TABLE
            // becomes CREATE  TABLE with a doubled space, which SQLite's tokenizer ignores.
            SqlHelper.exec(connection, StringsKt.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "", false));
         }

         TableStates tableStates = triggerTracker.tableStates;
         ReentrantLock lock = tableStates.lock;
         // needsSync is written only while this lock is held, so a thread that reads it under the
         // same lock sees a consistent value.
         lock.lock();

         try {
            // This is set only after the log table has been recreated and only on writable
            // connections; on a query-only connection the flag keeps whatever value it had.
            tableStates.needsSync = true;
         } finally {
            lock.unlock();
         }
      }

      // Acquires and releases the tracker lock.
      synchronized (tracker.trackerLock) {
      }

   }

   // No-op.
   @Override
   public final void onPostMigrate(a_2 connection) {
   }

   // Drops every trigger whose name starts with "room_fts_content_sync_".
   @Override
   public final void onPreMigrate(a_2 connection) {
      // Names are gathered into a list first and dropped only after the select statement is
      // closed, so no trigger is dropped while sqlite_master is still being stepped.
      List names = CollectionsKt.createListBuilder();
      c_2 statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

      try {
         // step returns false once the rows run out, so a database with no triggers gives an empty
         // list and nothing is dropped.
         while (statement.step()) {
            names.add(statement.getText(0));
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            AutoCloseableKt.closeFinally(statement, e);
         }
      }

      AutoCloseableKt.closeFinally(statement, null);
      // build finishes the gathered list; iteration starts at index 0 and visits each name once.
      ListIterator iterator = CollectionsKt.build(names).listIterator(0);

      while (true) {
         if (!iterator.hasNext()) {
            break;
         }

         String name = (String) iterator.next();
         // The prefix test is case-sensitive, so a trigger whose prefix differs only in letter
         // case is kept.
         if (StringsKt.startsWith(name, "room_fts_content_sync_", false)) {
            // The name is appended without quoting, exactly as sqlite_master stored it; IF EXISTS
            // stops a trigger that is already gone from making the statement fail.
            SqlHelper.exec(connection, "DROP TRIGGER IF EXISTS ".concat(name));
         }
      }

   }

   // Compares each expected table layout with the one read from the connection.
   @Override
   public final SchemaCheck onValidateSchema(a_2 connection) {
      // Each block below builds one expected table from a column map, a foreign-key set and an
      // index set, reads the live table of the same name from the connection, and compares the two
      // with equals; the map capacities 7, 3, 4, 6, 9, 5 and 16 match the number of columns put
      // into each map.
      HashMap columns1 = new HashMap<>(7);
      // In every map, only the first column put gets 1 as its first constructor argument and the
      // rest get 0; the final boolean varies from column to column.
      columns1.put(SqlStrings.decode("", ""), new ColumnSchema(1, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      // Keys come from decode, so if two decoded names were equal, the later put would replace the
      // earlier column and the expected table would have one column fewer.
      columns1.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns1.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns1.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns1.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns1.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns1.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      // All seven expected tables use an empty foreign-key set; tables one, two, three and seven
      // also use an empty index set.
      HashSet foreignKeys1 = new HashSet<>(0);
      HashSet indices1 = new HashSet<>(0);
      TableSchema expected1 = new TableSchema(SqlStrings.decode("", ""), columns1, foreignKeys1, indices1);
      // The live layout is read just before its own comparison, so once one table fails, the
      // tables after it are never read.
      TableSchema found1 = TableSchema.read(connection, SqlStrings.decode("", ""));
      if (!expected1.equals(found1)) {
         // The failure message joins a decoded text, the expected layout's string form, another
         // decoded text and the found layout, so both layouts appear in it.
         return new SchemaCheck(false, SqlStrings.decode("", "") + expected1 + SqlStrings.decode("", "") + found1);
      }

      HashMap columns2 = new HashMap<>(3);
      columns2.put(SqlStrings.decode("", ""), new ColumnSchema(1, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns2.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns2.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      HashSet foreignKeys2 = new HashSet<>(0);
      HashSet indices2 = new HashSet<>(0);
      TableSchema expected2 = new TableSchema(SqlStrings.decode("", ""), columns2, foreignKeys2, indices2);
      TableSchema found2 = TableSchema.read(connection, SqlStrings.decode("", ""));
      if (!expected2.equals(found2)) {
         return new SchemaCheck(false, SqlStrings.decode("", "") + expected2 + SqlStrings.decode("", "") + found2);
      }

      HashMap columns3 = new HashMap<>(4);
      columns3.put(SqlStrings.decode("", ""), new ColumnSchema(1, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns3.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns3.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns3.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      HashSet foreignKeys3 = new HashSet<>(0);
      HashSet indices3 = new HashSet<>(0);
      TableSchema expected3 = new TableSchema(SqlStrings.decode("", ""), columns3, foreignKeys3, indices3);
      TableSchema found3 = TableSchema.read(connection, SqlStrings.decode("", ""));
      if (!expected3.equals(found3)) {
         return new SchemaCheck(false, SqlStrings.decode("", "") + expected3 + SqlStrings.decode("", "") + found3);
      }

      HashMap columns4 = new HashMap<>(6);
      columns4.put(SqlStrings.decode("", ""), new ColumnSchema(1, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns4.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns4.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns4.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns4.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns4.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      HashSet foreignKeys4 = new HashSet<>(0);
      // Tables four, five and six each expect exactly one index, built with true and two parallel
      // two-element lists of decoded names.
      HashSet indices4 = new HashSet<>(1);
      indices4.add(new IndexSchema(SqlStrings.decode("", ""), true,
            Arrays.asList(new String[]{SqlStrings.decode("", ""), SqlStrings.decode("", "")}),
            Arrays.asList(new String[]{SqlStrings.decode("", ""), SqlStrings.decode("", "")})));
      TableSchema expected4 = new TableSchema(SqlStrings.decode("", ""), columns4, foreignKeys4, indices4);
      TableSchema found4 = TableSchema.read(connection, SqlStrings.decode("", ""));
      if (!expected4.equals(found4)) {
         return new SchemaCheck(false, SqlStrings.decode("", "") + expected4 + SqlStrings.decode("", "") + found4);
      }

      HashMap columns5 = new HashMap<>(9);
      columns5.put(SqlStrings.decode("", ""), new ColumnSchema(1, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns5.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns5.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns5.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns5.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns5.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns5.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns5.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns5.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      HashSet foreignKeys5 = new HashSet<>(0);
      HashSet indices5 = new HashSet<>(1);
      indices5.add(new IndexSchema(SqlStrings.decode("", ""), true,
            Arrays.asList(new String[]{SqlStrings.decode("", ""), SqlStrings.decode("", "")}),
            Arrays.asList(new String[]{SqlStrings.decode("", ""), SqlStrings.decode("", "")})));
      TableSchema expected5 = new TableSchema(SqlStrings.decode("", ""), columns5, foreignKeys5, indices5);
      TableSchema found5 = TableSchema.read(connection, SqlStrings.decode("", ""));
      if (!expected5.equals(found5)) {
         return new SchemaCheck(false, SqlStrings.decode("", "") + expected5 + SqlStrings.decode("", "") + found5);
      }

      HashMap columns6 = new HashMap<>(5);
      columns6.put(SqlStrings.decode("", ""), new ColumnSchema(1, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns6.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns6.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns6.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns6.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      HashSet foreignKeys6 = new HashSet<>(0);
      HashSet indices6 = new HashSet<>(1);
      indices6.add(new IndexSchema(SqlStrings.decode("", ""), true,
            Arrays.asList(new String[]{SqlStrings.decode("", ""), SqlStrings.decode("", "")}),
            Arrays.asList(new String[]{SqlStrings.decode("", ""), SqlStrings.decode("", "")})));
      TableSchema expected6 = new TableSchema(SqlStrings.decode("", ""), columns6, foreignKeys6, indices6);
      TableSchema found6 = TableSchema.read(connection, SqlStrings.decode("", ""));
      if (!expected6.equals(found6)) {
         return new SchemaCheck(false, SqlStrings.decode("", "") + expected6 + SqlStrings.decode("", "") + found6);
      }

      // This is the largest table, with sixteen columns: the first column and the last ten end
      // with true, and the five columns between them end with false.
      HashMap columns7 = new HashMap<>(16);
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(1, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, false));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      columns7.put(SqlStrings.decode("", ""), new ColumnSchema(0, 1, SqlStrings.decode("", ""), SqlStrings.decode("", ""), null, true));
      HashSet foreignKeys7 = new HashSet<>(0);
      HashSet indices7 = new HashSet<>(0);
      TableSchema expected7 = new TableSchema(SqlStrings.decode("", ""), columns7, foreignKeys7, indices7);
      TableSchema found7 = TableSchema.read(connection, SqlStrings.decode("", ""));
      if (!expected7.equals(found7)) {
         return new SchemaCheck(false, SqlStrings.decode("", "") + expected7 + SqlStrings.decode("", "") + found7);
      }

      // Reached only when all seven comparisons succeed; the null message goes with the true
      // result.
      return new SchemaCheck(true, null);
   }
}
