/*
 * Checks that addMigrations keeps one migration per pair of start and end versions, with the one
 * added later winning, and logs each replacement once under the ROOM tag.
 */
package app.database.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.Set;

import k7.b_2;

@RunWith(RobolectricTestRunner.class)
public class DatabaseBuilderTest {

    @Test
    public void addMigrationsKeepsOnePerVersionPairAndLogsTheOverride() {
        DatabaseBuilder builder = new DatabaseBuilder(RuntimeEnvironment.getApplication(), "migrations");
        b_2 first = new b_2(33, 34);
        b_2 later = new b_2(33, 34);
        b_2 next = new b_2(34, 35);
        // Migrations are registered in argument order, so later replaces first for the pair 33 to
        // 34.
        builder.addMigrations(first, next, later);
        // Every start and end version goes into one set, so 34 counts once even though it ends one
        // pair and starts another.
        assertEquals(Set.of(33, 34, 35), builder.migrationStartAndEndVersions);
        Map from33 = (Map) builder.migrationContainer.entries.get(33);
        assertEquals(1, from33.size());
        assertSame(later, from33.get(34));
        assertSame(next, ((Map) builder.migrationContainer.entries.get(34)).get(35));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ROOM");
        assertEquals(1, logs.size());
        // The log message names the replaced migration before its replacement.
        assertTrue(logs.get(0).msg.startsWith("Overriding migration " + first + " with " + later));
    }
}
