/*
 * Exposes read and write operations on Config rows by wrapping each one in a callback object and
 * handing it, with the database, to the inherited perform method, then casting what perform
 * returns to the type the caller expects. Lookups pass the flag pair true,false to perform, and
 * each write passes false,true. The static save helpers go through private wrappers to the base
 * class's insertOrUpdate methods, not to this class's overrides.
 */
package app.db2;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.db.AppDatabase;

import database.BaseDatabase;

import java.util.ArrayList;
import java.util.List;

import strings.SqlStrings;

public final class ConfigDao extends BaseDao {
    public final InsertAdapter insertAdapter;
    public final BaseDatabase database;
    public final EntityBinder updateAdapter;
    public final EntityBinder updateListAdapter;

    /**
     * The binder kinds are fixed here: 0 and 1 select the Config branches of EntityBinder, and
     * those two branches bind the same ten positions.
     */
    public ConfigDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(0);
        this.updateAdapter = new EntityBinder(0);
        this.updateListAdapter = new EntityBinder(1);
    }

    public static void save(ConfigDao configDao, Config config) {
        configDao.superInsert(config);
    }

    public static void saveAll(ConfigDao configDao, List list) {
        configDao.superInsertAll(list);
    }

    @Override
    public void update(Object obj) {
        Config config = (Config) obj;
        // Mode 0 is the only thing separating this call from insert (mode 1) and insertOrUpdate
        // (mode 2), which build the same callback class.
        ConfigCallback configCallback = new ConfigCallback(this, config, 0);
        perform(this.database, false, true, configCallback);
    }

    @Override
    public void updateAll(ArrayList arrayList) {
        WriteCallback writeCallback = new WriteCallback(this, arrayList, 0);
        perform(this.database, false, true, writeCallback);
    }

    public Config findByKey(String str, int i) {
        SqlStrings.decode("", "");
        QueryFunction queryFunction = new QueryFunction(str, i, 0);
        // perform returns an untyped value, so the cast to Config is done here.
        return (Config) perform(this.database, true, false, queryFunction);
    }

    public Config findById(int id) {
        SqlStrings.decode("", "");
        ConfigQuery configQuery = new ConfigQuery(id, 0);
        return (Config) perform(this.database, true, false, configQuery);
    }

    @Override
    public Long insert(Object obj) {
        Config config = (Config) obj;
        ConfigCallback configCallback = new ConfigCallback(this, config, 1);
        return (Long) perform(this.database, false, true, configCallback);
    }

    @Override
    public List insertAll(List list) {
        ConfigListCallback configListCallback = new ConfigListCallback(this, list, 1);
        return (List) perform(this.database, false, true, configListCallback);
    }

    @Override
    public void insertOrUpdate(Object obj) {
        ConfigCallback configCallback = new ConfigCallback(this, (Config) obj, 2);
        perform(this.database, false, true, configCallback);
    }

    @Override
    public void insertOrUpdateAll(List list) {
        // This builds the same list callback class as insertAll, told apart only by mode 0 here
        // versus mode 1 there.
        ConfigListCallback configListCallback = new ConfigListCallback(this, list, 0);
        perform(this.database, false, true, configListCallback);
    }

    public void delete(String url, int type) {
        QueryFunction queryFunction = new QueryFunction(url, type, 1);
        // QueryFunction mode 1 goes through the write flag pair, while findByKey builds mode 0 and
        // uses the read flags.
        perform(this.database, false, true, queryFunction);
    }

    // Lets the static helpers reach the superclass implementations.
    private void superInsert(Object item) {
        // Calling super reaches BaseDao's insertOrUpdate, so save skips the override above and its
        // ConfigCallback mode 2.
        super.insertOrUpdate(item);
    }

    private void superInsertAll(List items) {
        super.insertOrUpdateAll(items);
    }
}
