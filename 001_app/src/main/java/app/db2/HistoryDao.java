/*
 * Gives History its DAO methods. Each override wraps the entity or list in a HistoryCallback,
 * HistoryListCallback or WriteCallback with an action code, passes it to perform with
 * this.database, and casts perform's result to Long or List where a value comes back. The static
 * helpers are the way back in from those callbacks, so the insert-or-update paths end in BaseDao's
 * own implementation and not in these overrides.
 */
package app.db2;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import database.BaseDatabase;

public final class HistoryDao extends BaseDao {
    public final BaseDatabase database;
    public final EntityBinder updateAdapter;
    public final InsertAdapter insertAdapter;
    public final EntityBinder updateListAdapter;

    public HistoryDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(2);
        this.updateAdapter = new EntityBinder(4);
        this.updateListAdapter = new EntityBinder(5);
    }

    /**
     * HistoryCallback action 1 calls this. It goes through superInsert because calling
     * insertOrUpdate on the DAO would reach this class's override, which would build another
     * action-1 callback instead of running the base behaviour.
     */
    public static void insertHistory(HistoryDao historyDao, History history) {
        historyDao.superInsert(history);
    }

    public static void insertHistories(HistoryDao historyDao, List list) {
        historyDao.superInsertAll(list);
    }

    @Override
    public final void update(Object obj) {
        History item = (History) obj;
        // Action 2 reaches HistoryCallback's default branch, the update adapter. Its null result
        // is discarded here.
        HistoryCallback callback = new HistoryCallback(this, item, 2);
        perform(this.database, false, true, callback);
    }

    @Override
    public final void updateAll(ArrayList items) {
        WriteCallback callback = new WriteCallback(this, items, 3);
        perform(this.database, false, true, callback);
    }

    @Override
    public final Long insert(Object obj) {
        History item = (History) obj;
        HistoryCallback callback = new HistoryCallback(this, item, 0);
        // The Long cast depends on action 0 returning insertReturningId's value.
        return (Long) perform(this.database, false, true, callback);
    }

    @Override
    public final List insertAll(List entities) {
        HistoryListCallback callback = new HistoryListCallback(this, entities, 1);
        return (List) perform(this.database, false, true, callback);
    }

    @Override
    public final void insertOrUpdate(Object obj) {
        HistoryCallback callback = new HistoryCallback(this, (History) obj, 1);
        perform(this.database, false, true, callback);
    }

    @Override
    public final void insertOrUpdateAll(List list) {
        HistoryListCallback callback = new HistoryListCallback(this, list, 0);
        perform(this.database, false, true, callback);
    }

    // Lets the static helpers reach the superclass implementations.
    private void superInsert(Object item) {
        super.insertOrUpdate(item);
    }

    private void superInsertAll(List items) {
        super.insertOrUpdateAll(items);
    }
}
