/*
 * Wraps one Config write on a given connection as a Function1, where mode picks which ConfigDao
 * path runs and what comes back.
 */
package app.db2;

import com.fongmi.android.tv.bean.Config;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import s4.a_2;

public final class ConfigCallback implements Function1 {
    public final int mode;
    public final ConfigDao store;
    public final Config config;

    public ConfigCallback(ConfigDao configDao, Config config, int mode) {
        this.mode = mode;
        this.store = configDao;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        a_2 connection = (a_2) obj;
        switch (mode) {
            case 0:
                this.store.updateAdapter.handle(connection, this.config);
                return null;
            case 1:
                return this.store.insertAdapter.insertReturningId(connection, this.config);
            default:
                // This path ignores the connection and returns Unit rather than null, though obj
                // was already cast to a_2 above.
                ConfigDao.save(this.store, this.config);
                return Unit.INSTANCE;
        }
    }
}
