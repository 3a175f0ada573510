/*
 * Groups migrations into a map from start version to a TreeMap of end version to migration. The
 * same map can also hold cache entries, keyed by their first id. The constructor's kind only
 * chooses how that map is ordered.
 */
package app.database.internal;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import v2.CacheEntry;

public final class MigrationContainer {
    public final LinkedHashMap entries;

    public MigrationContainer(int kind) {
        switch (kind) {
            case 1:
                // Access-ordered map.
                this.entries = new LinkedHashMap<>(0, 0.75f, true);
                return;
            case 2:
                this.entries = new LinkedHashMap<>();
                return;
            default:
                this.entries = new LinkedHashMap<>();
                return;
        }
    }

    public void add(CacheEntry entry) {
        long[] ids = entry.ids;
        // An empty ids array stores nothing. The first entry for a key wins: after entries with
        // ids [7, 9] and then [7], only the first is kept under 7.
        if (ids.length > 0) {
            Long key = Long.valueOf(ids[0]);
            Map map = this.entries;
            if (!map.containsKey(key)) {
                map.put(Long.valueOf(entry.ids[0]), entry);
            }
        }
    }

    public void addMigration(k7.b_2 migration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(migration, "migration");
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        Integer key = startVersion;
        Object target = this.entries.get(key);
        if (target == null) {
            // The TreeMap keeps end versions sorted, so adding 1→3 before 1→2 still reads back as
            // {2, 3}.
            target = new TreeMap<>();
            this.entries.put(key, target);
        }
        TreeMap targetMap = (TreeMap) target;
        // A duplicate is not rejected: the warning is logged and the put below replaces the
        // earlier migration with the later one.
        if (targetMap.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + targetMap.get(Integer.valueOf(endVersion)) + " with " + migration);
        }
        targetMap.put(endVersion, migration);
    }
}
