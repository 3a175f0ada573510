package app.db2;

import java.util.List;

import common.VoidResult;
import kotlin.jvm.functions.Function1;
import sqlite.SqlConnection;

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
        SqlConnection connection = (SqlConnection) obj;
        switch (this.action) {
            case 0:
                return this.dao.insertHelper.insertReturningIds(connection, this.items);
            default:
                KeepDao.insertKeeps(this.dao, this.items);
                return VoidResult.INSTANCE;
        }
    }
}
