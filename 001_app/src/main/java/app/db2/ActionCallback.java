package app.db2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import s4.a_2;

import bb.k_2;

public final class ActionCallback implements Function1 {
    public final int mode;
    public final ConfigDao store;
    public final List items;

    public ActionCallback(ConfigDao configDao, List list, int mode) {
        this.mode = mode;
        this.store = configDao;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        a_2 connection = (a_2) obj;
        switch (mode) {
            case 0:
                ConfigDao.saveAll(this.store, this.items);
                return k_2.a;
            default:
                return this.store.updateAdapter.A(connection, this.items);
        }
    }
}
