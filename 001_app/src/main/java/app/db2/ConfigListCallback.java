/*
 * Work run with a connection on a list of configs: mode 0 saves the whole list through
 * ConfigDao.saveAll and yields Unit, and any other mode inserts the list and yields one row id per
 * item.
 */
package app.db2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import s4.a_2;

import kotlin.Unit;

public final class ConfigListCallback implements Function1 {
    public final int mode;
    public final ConfigDao store;
    public final List items;

    public ConfigListCallback(ConfigDao configDao, List list, int mode) {
        this.mode = mode;
        this.store = configDao;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // The connection is used only by the insert branch.
        a_2 connection = (a_2) obj;
        switch (mode) {
            case 0:
                ConfigDao.saveAll(this.store, this.items);
                return Unit.INSTANCE;
            default:
                return this.store.insertAdapter.insertReturningIds(connection, this.items);
        }
    }
}
