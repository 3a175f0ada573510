/*
 * List counterpart of LiveCallback. Action 0 sends the list through BaseDao's insert-or-update via
 * LiveDao.insertLives and returns Unit.INSTANCE. Any other code returns the ids from
 * insertReturningIds, which LiveDao.insertAll casts to List.
 */
package app.db2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s4.a_2;

public final class LiveListCallback implements Function1 {
    // Selects which operation invoke performs.
    public final int action;
    public final LiveDao dao;
    public final List items;

    public LiveListCallback(LiveDao liveDao, List list, int action) {
        this.action = action;
        this.dao = liveDao;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        switch (this.action) {
            case 0:
                LiveDao.insertLives(this.dao, this.items);
                return Unit.INSTANCE;
            default:
                return this.dao.insertAdapter.insertReturningIds(connection, this.items);
        }
    }
}
