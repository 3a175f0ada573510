/*
 * Builds an upsert from each subclass's own insert and update: an insert result of -1 marks an
 * entity whose row was not added, and only those entities go on to update.
 */
package app.db2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import database.BaseDatabase;

/** The DAOs' base: insert and update, and the save that inserts or, where no row was added, updates. */
public abstract class BaseDao {

    public abstract void update(Object entity);

    public abstract void updateAll(ArrayList entities);

    public abstract Long insert(Object entity);

    public abstract List insertAll(List entities);

    public void insertOrUpdate(Object entity) {
        // insert must not return null, because comparing its Long with -1L unboxes it.
        if (insert(entity) == -1L) update(entity);
    }

    public void insertOrUpdateAll(List entities) {
        List ids = insertAll(entities);
        ArrayList rest = new ArrayList();
        // ids must line up with entities by index; for example ids [5, -1, 7] for entities [a, b,
        // c] sends only [b] to updateAll.
        for (int i = 0; i < ids.size(); i++) {
            if ((Long) ids.get(i) == -1L) rest.add(entities.get(i));
        }
        // updateAll is skipped when every entity was inserted.
        if (!rest.isEmpty()) updateAll(rest);
    }

    // Runs the block on the database's connection, in a transaction when asked.
    public static Object perform(BaseDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return database.perform(inTransaction, block);
    }
}
