/*
 * Holds the settings for building the AppDatabase and collects migrations into them. The
 * constructor sets the collections and most flags to fixed defaults and binds the Kotlin class to
 * AppDatabase, whatever name is passed. addMigrations first records every version number the given
 * migrations touch. It then hands each migration to the shared MigrationContainer, which groups
 * them by start version.
 */
package app.database.internal;

import android.content.Context;

import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {
    public final ArrayList autoMigrationSpecs;
    public final long autoCloseTimeout;
    public boolean allowDestructiveMigrationOnDowngrade;
    public boolean allowMainThreadQueries;
    public Executor queryExecutor;
    public final kotlin.reflect.KClass klass;
    public final ArrayList callbacks;
    public final Context context;
    public final ArrayList typeConverters;
    public final MigrationContainer migrationContainer;
    public boolean multiInstanceInvalidation;
    public Executor transactionExecutor;
    public final String name;
    public final LinkedHashSet migrationStartAndEndVersions;
    public final LinkedHashSet migrationsNotRequiredFrom;
    public boolean requireMigration;
    public final JournalMode journalMode;
    public final boolean writeAheadLogging;

    public DatabaseBuilder(Context context, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.callbacks = new ArrayList<>();
        this.typeConverters = new ArrayList<>();
        this.journalMode = JournalMode.AUTOMATIC;
        // The field is final and set only here, so -1 is the timeout for every builder.
        this.autoCloseTimeout = -1L;
        // Kind 0 takes the container's default branch, so migrations go into an insertion-ordered
        // map.
        this.migrationContainer = new MigrationContainer(0);
        this.migrationsNotRequiredFrom = new LinkedHashSet<>();
        this.migrationStartAndEndVersions = new LinkedHashSet<>();
        this.autoMigrationSpecs = new ArrayList<>();
        this.multiInstanceInvalidation = true;
        this.writeAheadLogging = true;
        this.klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class);
        this.context = context;
        this.name = name;
    }

    /**
     * Empty input adds nothing. For migrations 1→2 and 2→3 the version set becomes {1, 2, 3},
     * because the LinkedHashSet keeps each number once, in the order it was first seen.
     */
    public final void addMigrations(k7.b_2... migrations) {
        for (k7.b_2 migration : migrations) {
            this.migrationStartAndEndVersions.add(Integer.valueOf(migration.startVersion));
            this.migrationStartAndEndVersions.add(Integer.valueOf(migration.endVersion));
        }
        MigrationContainer migrationContainer = this.migrationContainer;
        // The loop below runs over a copy of the array, so changes to the caller's array after
        // this point do not reach it.
        k7.b_2[] copyOf = Arrays.copyOf(migrations, migrations.length);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(copyOf, "migrations");
        for (k7.b_2 it : copyOf) {
            // Adding a second migration with the same start and end versions replaces the first,
            // and the container logs a warning.
            migrationContainer.addMigration(it);
        }
    }
}
