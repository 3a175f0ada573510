/*
 * Wraps one Live write as a Function1 for LiveDao's perform calls. Action 0 goes through BaseDao's
 * insert-or-update and returns Unit.INSTANCE, 1 runs the update adapter and returns null, and any
 * other code returns insertReturningId's id.
 */
package app.db2;

import com.fongmi.android.tv.bean.Live;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s4.a_2;

public final class LiveCallback implements Function1 {
    // Selects which operation invoke performs.
    public final int action;
    public final LiveDao dao;
    public final Live live;

    public LiveCallback(LiveDao liveDao, Live live, int action) {
        this.action = action;
        this.dao = liveDao;
        this.live = live;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        switch (this.action) {
            case 0:
                LiveDao.insertLive(this.dao, this.live);
                return Unit.INSTANCE;
            case 1:
                this.dao.updateAdapter.handle(connection, this.live);
                return null;
            default:
                return this.dao.insertAdapter.insertReturningId(connection, this.live);
        }
    }
}
