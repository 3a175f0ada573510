/*
 * Gives Live its DAO methods. Each override wraps the entity or list in a LiveCallback,
 * LiveListCallback or WriteCallback with an action code and passes it to perform with
 * this.database; insert and insertAll cast the result to Long and List. The static helpers are how
 * the callbacks reach BaseDao's own insert-or-update, since the overrides here only build
 * callbacks.
 */
package app.db2;

import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import database.BaseDatabase;

public final class LiveDao extends BaseDao {
    public final BaseDatabase database;
    public final EntityBinder updateAdapter;
    public final InsertAdapter insertAdapter;
    public final EntityBinder updateListAdapter;

    public LiveDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(4);
        this.updateAdapter = new EntityBinder(8);
        this.updateListAdapter = new EntityBinder(9);
    }

    public static void insertLives(LiveDao liveDao, List list) {
        liveDao.superInsertAll(list);
    }

    /**
     * LiveCallback action 0 calls this. Going through superInsert reaches BaseDao.insertOrUpdate;
     * calling the DAO's insertOrUpdate would reach the override and build another action-0
     * callback.
     */
    public static void insertLive(LiveDao liveDao, Live live) {
        liveDao.superInsert(live);
    }

    @Override
    public final void updateAll(ArrayList items) {
        WriteCallback callback = new WriteCallback(this, items, 5);
        perform(this.database, false, true, callback);
    }

    @Override
    public final Long insert(Object obj) {
        Live item = (Live) obj;
        // Code 2 lands in LiveCallback's default branch, the one returning the inserted id, which
        // the Long cast depends on.
        LiveCallback callback = new LiveCallback(this, item, 2);
        return (Long) perform(this.database, false, true, callback);
    }

    @Override
    public final List insertAll(List entities) {
        LiveListCallback callback = new LiveListCallback(this, entities, 1);
        return (List) perform(this.database, false, true, callback);
    }

    @Override
    public final void update(Object obj) {
        Live item = (Live) obj;
        // Code 1 selects the update adapter; the null it returns is discarded.
        LiveCallback callback = new LiveCallback(this, item, 1);
        perform(this.database, false, true, callback);
    }

    @Override
    public final void insertOrUpdate(Object obj) {
        LiveCallback callback = new LiveCallback(this, (Live) obj, 0);
        perform(this.database, false, true, callback);
    }

    @Override
    public final void insertOrUpdateAll(List list) {
        // Action 0 on the list callback routes through insertLives to BaseDao.insertOrUpdateAll.
        LiveListCallback callback = new LiveListCallback(this, list, 0);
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
