package app.db2;

import com.fongmi.android.tv.bean.Site;

import common.VoidResult;
import kotlin.jvm.functions.Function1;
import sqlite.SqlConnection;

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
        SqlConnection connection = (SqlConnection) obj;
        switch (this.action) {
            case 0:
                SiteDao.insertSite(this.dao, this.site);
                return VoidResult.INSTANCE;
            case 1:
                this.dao.deleteHelper.write(connection, this.site);
                return null;
            default:
                return this.dao.insertHelper.insertReturningId(connection, this.site);
        }
    }
}
