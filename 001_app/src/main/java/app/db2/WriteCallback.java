/*
 * Packages one batch operation, chosen by kind, as a Function1 over a connection. owner is cast to
 * the DAO that the kind names and args to its list. Kinds 2 and 7 return the result of
 * insertReturningIds, and the other DAO kinds hand the list to updateListAdapter.handleMultiple
 * and return null. Any other kind ignores the argument and detaches an okhttp DiskLruCache editor.
 */
package app.db2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import okhttp3.internal.cache.DiskLruCache;

import s4.a_2;

public final class WriteCallback implements Function1 {
    /**
     * Must match the types of owner and args, since each branch casts both, and a mismatch throws
     * ClassCastException when invoke runs.
     */
    public final int kind;
    public final Object owner;
    public final Object args;

    public WriteCallback(Object owner, Object args, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object args = this.args;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ConfigDao configDao = (ConfigDao) owner;
                ArrayList arrayList = (ArrayList) args;
                a_2 connection = (a_2) obj;
                // The whole list goes in one handleMultiple call on the given connection.
                configDao.updateListAdapter.handleMultiple(connection, arrayList);
                return null;
            }
            case 1: {
                DeviceDao deviceDao = (DeviceDao) owner;
                ArrayList arrayList = (ArrayList) args;
                a_2 connection = (a_2) obj;
                deviceDao.updateListAdapter.handleMultiple(connection, arrayList);
                return null;
            }
            case 2: {
                DeviceDao deviceDao = (DeviceDao) owner;
                List list = (List) args;
                a_2 connection = (a_2) obj;
                // Unlike the update kinds, the result of insertReturningIds is passed back to the
                // caller.
                return deviceDao.insertAdapter.insertReturningIds(connection, list);
            }
            case 3: {
                HistoryDao historyDao = (HistoryDao) owner;
                ArrayList arrayList = (ArrayList) args;
                a_2 connection = (a_2) obj;
                historyDao.updateListAdapter.handleMultiple(connection, arrayList);
                return null;
            }
            case 4: {
                KeepDao keepDao = (KeepDao) owner;
                ArrayList arrayList = (ArrayList) args;
                a_2 connection = (a_2) obj;
                keepDao.updateListAdapter.handleMultiple(connection, arrayList);
                return null;
            }
            case 5: {
                LiveDao liveDao = (LiveDao) owner;
                ArrayList arrayList = (ArrayList) args;
                a_2 connection = (a_2) obj;
                liveDao.updateListAdapter.handleMultiple(connection, arrayList);
                return null;
            }
            case 6: {
                SiteDao siteDao = (SiteDao) owner;
                ArrayList arrayList = (ArrayList) args;
                a_2 connection = (a_2) obj;
                siteDao.updateListAdapter.handleMultiple(connection, arrayList);
                return null;
            }
            case 7: {
                TrackDao trackDao = (TrackDao) owner;
                List list = (List) args;
                a_2 connection = (a_2) obj;
                // Kind 7 goes through TrackDao's insertHelper rather than an insertAdapter field.
                return trackDao.insertHelper.insertReturningIds(connection, list);
            }
            case 8: {
                TrackDao trackDao = (TrackDao) owner;
                ArrayList arrayList = (ArrayList) args;
                a_2 connection = (a_2) obj;
                trackDao.updateListAdapter.handleMultiple(connection, arrayList);
                return null;
            }
            default:
                // The detach runs while holding owner's monitor, so it cannot interleave with
                // other code synchronized on the same object; here owner serves as the lock and
                // args as the editor.
                synchronized (owner) {
                    ((DiskLruCache.Editor) args).detach$okhttp();
                }
                // Returns Unit instead of null, and obj is never cast on this path.
                return kotlin.Unit.INSTANCE;
        }
    }
}
