/*
 * Gives Keep its DAO methods. Each override wraps the entity or list in a KeepCallback,
 * KeepListCallback or WriteCallback with an action code and passes it to perform with
 * this.database; insert and insertAll cast the result to Long and List. The codes are chosen to
 * match the Keep callbacks, not the History ones, so copying a call from another DAO without
 * checking its callback would pick a different branch.
 */
package app.db2;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import database.BaseDatabase;

public final class KeepDao extends BaseDao {
    public final BaseDatabase database;
    public final EntityBinder updateAdapter;
    public final InsertAdapter insertAdapter;
    public final EntityBinder updateListAdapter;

    public KeepDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(3);
        this.updateAdapter = new EntityBinder(6);
        this.updateListAdapter = new EntityBinder(7);
    }

    public static void insertKeeps(KeepDao keepDao, List list) {
        keepDao.superInsertAll(list);
    }

    /**
     * KeepCallback's default branch calls this. It goes through superInsert so
     * BaseDao.insertOrUpdate runs; calling the DAO's own insertOrUpdate would reach the override
     * and build another callback.
     */
    public static void insertKeep(KeepDao keepDao, Keep keep) {
        keepDao.superInsert(keep);
    }

    @Override
    public final void updateAll(ArrayList items) {
        WriteCallback callback = new WriteCallback(this, items, 4);
        perform(this.database, false, true, callback);
    }

    @Override
    public final Long insert(Object obj) {
        Keep item = (Keep) obj;
        // Code 1 is KeepCallback's insert branch, whereas History uses 0; the Long cast depends on
        // it.
        KeepCallback callback = new KeepCallback(this, item, 1);
        return (Long) perform(this.database, false, true, callback);
    }

    @Override
    public final List insertAll(List entities) {
        // For Keep lists, 0 returns ids and the default branch is insert-or-update, the reverse of
        // HistoryListCallback.
        KeepListCallback callback = new KeepListCallback(this, entities, 0);
        return (List) perform(this.database, false, true, callback);
    }

    @Override
    public final void update(Object obj) {
        Keep item = (Keep) obj;
        KeepCallback callback = new KeepCallback(this, item, 0);
        perform(this.database, false, true, callback);
    }

    @Override
    public final void insertOrUpdate(Object obj) {
        KeepCallback callback = new KeepCallback(this, (Keep) obj, 2);
        perform(this.database, false, true, callback);
    }

    @Override
    public final void insertOrUpdateAll(List list) {
        KeepListCallback callback = new KeepListCallback(this, list, 1);
        perform(this.database, false, true, callback);
    }

    // Lets the static helpers reach the superclass implementations.
    private void superInsertAll(List items) {
        super.insertOrUpdateAll(items);
    }

    private void superInsert(Object item) {
        super.insertOrUpdate(item);
    }
}
