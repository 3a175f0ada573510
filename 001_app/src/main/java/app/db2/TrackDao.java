/*
 * Gives Track its DAO methods. insert and update wrap the entity in a TrackCallback with codes 0
 * and 1, while updateAll and insertAll pass the list to a WriteCallback with codes 8 and 7. Each
 * callback goes to perform with this.database. Unlike the other DAOs here, it overrides neither
 * insertOrUpdate method and has no static helpers, so those calls use BaseDao's versions directly.
 */
package app.db2;

import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import database.BaseDatabase;

public final class TrackDao extends BaseDao {
    public final BaseDatabase database;
    public final EntityBinder updateAdapter;
    public final InsertAdapter insertHelper;
    public final EntityBinder updateListAdapter;
    /**
     * TrackCallback action 0 inserts through this adapter.
     */
    public final InsertAdapter queryHelper;

    public TrackDao(AppDatabase database) {
        this.database = database;
        this.insertHelper = new InsertAdapter(6);
        this.queryHelper = new InsertAdapter(7);
        this.updateAdapter = new EntityBinder(12);
        this.updateListAdapter = new EntityBinder(13);
    }

    @Override
    public final Long insert(Object obj) {
        Track entity = (Track) obj;
        TrackCallback callback = new TrackCallback(this, entity, 0);
        return (Long) perform(this.database, false, true, callback);
    }

    @Override
    public final void update(Object obj) {
        Track entity = (Track) obj;
        TrackCallback callback = new TrackCallback(this, entity, 1);
        perform(this.database, false, true, callback);
    }

    @Override
    public final void updateAll(ArrayList list) {
        WriteCallback callback = new WriteCallback(this, list, 8);
        perform(this.database, false, true, callback);
    }

    @Override
    public final List insertAll(List list) {
        WriteCallback callback = new WriteCallback(this, list, 7);
        // The List cast relies on WriteCallback code 7 producing a list for perform to return.
        return (List) perform(this.database, false, true, callback);
    }
}
