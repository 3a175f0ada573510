package app.db2;

import java.util.List;

import common.VoidResult;
import kotlin.jvm.functions.Function1;
import sqlite.SqlConnection;

public final class HistoryListCallback implements Function1 {
    // Selects which operation invoke performs.
    public final int action;
    public final HistoryDao dao;
    public final List items;

    public HistoryListCallback(HistoryDao historyDao, List list, int action) {
        this.action = action;
        this.dao = historyDao;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SqlConnection connection = (SqlConnection) obj;
        switch (this.action) {
            case 0:
                HistoryDao.insertHistories(this.dao, this.items);
                return VoidResult.INSTANCE;
            default:
                return this.dao.insertHelper.insertReturningIds(connection, this.items);
        }
    }
}
