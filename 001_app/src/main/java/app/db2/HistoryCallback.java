package app.db2;

import com.fongmi.android.tv.bean.History;

import common.VoidResult;
import kotlin.jvm.functions.Function1;
import sqlite.SqlConnection;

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
        SqlConnection connection = (SqlConnection) obj;
        switch (this.action) {
            case 0:
                return this.dao.insertHelper.insertReturningId(connection, this.history);
            case 1:
                HistoryDao.insertHistory(this.dao, this.history);
                return VoidResult.INSTANCE;
            default:
                this.dao.deleteHelper.write(connection, this.history);
                return null;
        }
    }
}
