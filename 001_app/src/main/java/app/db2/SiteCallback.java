/*
 * Wraps one Site write as a Function1 for SiteDao's perform calls. Action 0 goes through BaseDao's
 * insert-or-update and returns Unit.INSTANCE, 1 runs the update adapter and returns null, and any
 * other code returns insertReturningId's id.
 */
package app.db2;

import com.fongmi.android.tv.bean.Site;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s4.a_2;

public final class SiteCallback implements Function1 {
    // Selects which operation invoke performs.
    public final int action;
    public final SiteDao dao;
    public final Site site;

    public SiteCallback(SiteDao siteDao, Site site, int action) {
        this.action = action;
        this.dao = siteDao;
        this.site = site;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        switch (this.action) {
            case 0:
                SiteDao.insertSite(this.dao, this.site);
                return Unit.INSTANCE;
            case 1:
                this.dao.updateAdapter.handle(connection, this.site);
                return null;
            default:
                return this.dao.insertAdapter.insertReturningId(connection, this.site);
        }
    }
}
