/*
 * List counterpart of SiteCallback. Action 0 sends the list through BaseDao's insert-or-update via
 * SiteDao.insertSites and returns Unit.INSTANCE. Any other code returns the ids from
 * insertReturningIds, which SiteDao.insertAll casts to List.
 */
package app.db2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s4.a_2;

public final class SiteListCallback implements Function1 {
    // Selects which operation invoke performs.
    public final int action;
    public final SiteDao dao;
    public final List items;

    public SiteListCallback(SiteDao siteDao, List list, int action) {
        this.action = action;
        this.dao = siteDao;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        switch (this.action) {
            case 0:
                SiteDao.insertSites(this.dao, this.items);
                return Unit.INSTANCE;
            default:
                return this.dao.insertAdapter.insertReturningIds(connection, this.items);
        }
    }
}
