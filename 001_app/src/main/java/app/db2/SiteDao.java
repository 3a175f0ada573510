/*
 * Gives Site its DAO methods. Each override wraps the entity or list in a SiteCallback,
 * SiteListCallback or WriteCallback with an action code and passes it to perform with
 * this.database; insert and insertAll cast the result to Long and List. The static helpers are how
 * the callbacks reach BaseDao's own insert-or-update, since the overrides here only build
 * callbacks.
 */
package app.db2;

import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import database.BaseDatabase;

public final class SiteDao extends BaseDao {
    public final BaseDatabase database;
    public final EntityBinder updateAdapter;
    public final InsertAdapter insertAdapter;
    public final EntityBinder updateListAdapter;

    public SiteDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(5);
        this.updateAdapter = new EntityBinder(10);
        this.updateListAdapter = new EntityBinder(11);
    }

    /**
     * SiteCallback action 0 calls this. Going through superInsert reaches BaseDao.insertOrUpdate;
     * calling the DAO's insertOrUpdate would reach the override and build another action-0
     * callback.
     */
    public static void insertSite(SiteDao siteDao, Site site) {
        siteDao.superInsert(site);
    }

    public static void insertSites(SiteDao siteDao, List list) {
        siteDao.superInsertAll(list);
    }

    @Override
    public final void updateAll(ArrayList items) {
        WriteCallback callback = new WriteCallback(this, items, 6);
        perform(this.database, false, true, callback);
    }

    @Override
    public final Long insert(Object obj) {
        Site item = (Site) obj;
        // Code 2 lands in SiteCallback's default branch, the one returning the inserted id, which
        // the Long cast depends on.
        SiteCallback callback = new SiteCallback(this, item, 2);
        return (Long) perform(this.database, false, true, callback);
    }

    @Override
    public final List insertAll(List entities) {
        SiteListCallback callback = new SiteListCallback(this, entities, 1);
        return (List) perform(this.database, false, true, callback);
    }

    @Override
    public final void update(Object obj) {
        Site item = (Site) obj;
        // Code 1 selects the update adapter; the null it returns is discarded.
        SiteCallback callback = new SiteCallback(this, item, 1);
        perform(this.database, false, true, callback);
    }

    @Override
    public final void insertOrUpdate(Object obj) {
        SiteCallback callback = new SiteCallback(this, (Site) obj, 0);
        perform(this.database, false, true, callback);
    }

    @Override
    public final void insertOrUpdateAll(List list) {
        // Action 0 on the list callback routes through insertSites to BaseDao.insertOrUpdateAll.
        SiteListCallback callback = new SiteListCallback(this, list, 0);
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
