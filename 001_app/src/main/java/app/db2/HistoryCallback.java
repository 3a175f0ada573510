/*
 * Wraps one History write as a Function1 so HistoryDao can hand it to perform. invoke casts its
 * argument to a_2 and branches on action: 0 returns insertReturningId's id, 1 goes through
 * BaseDao's insert-or-update, and any other code runs the update adapter and returns null.
 */
package app.db2;

import com.fongmi.android.tv.bean.History;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s4.a_2;

public final class HistoryCallback implements Function1 {
    // Selects which operation invoke performs.
    public final int action;
    public final HistoryDao dao;
    public final History history;

    public HistoryCallback(HistoryDao historyDao, History history, int action) {
        this.action = action;
        this.dao = historyDao;
        this.history = history;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        switch (this.action) {
            case 0:
                return this.dao.insertAdapter.insertReturningId(connection, this.history);
            case 1:
                HistoryDao.insertHistory(this.dao, this.history);
                return Unit.INSTANCE;
            default:
                this.dao.updateAdapter.handle(connection, this.history);
                return null;
        }
    }
}
