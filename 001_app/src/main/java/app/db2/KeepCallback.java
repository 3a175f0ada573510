/*
 * Wraps one Keep write as a Function1 for KeepDao's perform calls. Its codes differ from
 * HistoryCallback's: 0 runs the update adapter and returns null, 1 returns insertReturningId's id,
 * and any other code goes through BaseDao's insert-or-update and returns Unit.INSTANCE.
 */
package app.db2;

import com.fongmi.android.tv.bean.Keep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s4.a_2;

public final class KeepCallback implements Function1 {
    // Selects which operation invoke performs.
    public final int action;
    public final KeepDao dao;
    public final Keep keep;

    public KeepCallback(KeepDao keepDao, Keep keep, int action) {
        this.action = action;
        this.dao = keepDao;
        this.keep = keep;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        switch (this.action) {
            case 0:
                this.dao.updateAdapter.handle(connection, this.keep);
                return null;
            case 1:
                return this.dao.insertAdapter.insertReturningId(connection, this.keep);
            default:
                KeepDao.insertKeep(this.dao, this.keep);
                return Unit.INSTANCE;
        }
    }
}
