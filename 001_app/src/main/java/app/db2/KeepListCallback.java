/*
 * List counterpart of KeepCallback. Action 0 returns the ids from insertReturningIds, which
 * KeepDao.insertAll casts to List. Any other code sends the list through BaseDao's
 * insert-or-update via KeepDao.insertKeeps and returns Unit.INSTANCE.
 */
package app.db2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s4.a_2;

public final class KeepListCallback implements Function1 {
    // Selects which operation invoke performs.
    public final int action;
    public final KeepDao dao;
    public final List items;

    public KeepListCallback(KeepDao keepDao, List list, int action) {
        this.action = action;
        this.dao = keepDao;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        switch (this.action) {
            case 0:
                return this.dao.insertAdapter.insertReturningIds(connection, this.items);
            default:
                KeepDao.insertKeeps(this.dao, this.items);
                return Unit.INSTANCE;
        }
    }
}
