/*
 * Wraps one Track write as a Function1 for TrackDao's perform calls. Action 0 returns the id from
 * queryHelper.insertReturningId. Any other code runs the update adapter and returns null.
 */
package app.db2;

import com.fongmi.android.tv.bean.Track;

import kotlin.jvm.functions.Function1;
import s4.a_2;

public final class TrackCallback implements Function1 {
    // Selects which operation invoke performs.
    public final int action;
    public final TrackDao dao;
    public final Track track;

    public TrackCallback(TrackDao trackDao, Track track, int action) {
        this.action = action;
        this.dao = trackDao;
        this.track = track;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        switch (this.action) {
            case 0:
                // This uses queryHelper, not insertHelper, so changing TrackDao's adapters changes
                // what insert writes with.
                return this.dao.queryHelper.insertReturningId(connection, this.track);
            default:
                this.dao.updateAdapter.handle(connection, this.track);
                return null;
        }
    }
}
