package app.db2;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.db.AppDatabase;

import database.BaseDatabase;

import java.util.ArrayList;
import java.util.List;

import strings.SqlStrings;

public final class ConfigDao extends com.bumptech.glide.e_2 {
    public final InsertAdapter helper;
    public final BaseDatabase database;
    public final EntityBinder insertBinder;
    public final EntityBinder updateBinder;

    public ConfigDao(AppDatabase database) {
        this.database = database;
        this.helper = new InsertAdapter(0);
        this.insertBinder = new EntityBinder(0);
        this.updateBinder = new EntityBinder(1);
    }

    public static void save(ConfigDao configDao, Config config) {
        configDao.superInsert(config);
    }

    public static void saveAll(ConfigDao configDao, List list) {
        configDao.superInsertAll(list);
    }

    @Override // com.bumptech.glide.e_2
    public void update(Object obj) {
        Config config = (Config) obj;
        ConfigCallback configCallback = new ConfigCallback(this, config, 0);
        com.bumptech.glide.e_2.perform(this.database, false, true, configCallback);
    }

    @Override // com.bumptech.glide.e_2
    public void updateAll(ArrayList arrayList) {
        WriteCallback writeCallback = new WriteCallback(this, arrayList, 0);
        com.bumptech.glide.e_2.perform(this.database, false, true, writeCallback);
    }

    public Config findByKey(String str, int i) {
        SqlStrings.decode("", "");
        QueryFunction queryFunction = new QueryFunction(str, i, 0);
        return (Config) com.bumptech.glide.e_2.perform(this.database, true, false, queryFunction);
    }

    public Config findById(int i) {
        SqlStrings.decode("", "");
        ConfigQuery configQuery = new ConfigQuery(i, 0);
        return (Config) com.bumptech.glide.e_2.perform(this.database, true, false, configQuery);
    }

    @Override // com.bumptech.glide.e_2
    public Long insert(Object obj) {
        Config config = (Config) obj;
        ConfigCallback configCallback = new ConfigCallback(this, config, 1);
        return (Long) com.bumptech.glide.e_2.perform(this.database, false, true, configCallback);
    }

    @Override // com.bumptech.glide.e_2
    public List insertAll(List list) {
        ActionCallback actionCallback = new ActionCallback(this, list, 1);
        return (List) com.bumptech.glide.e_2.perform(this.database, false, true, actionCallback);
    }

    @Override // com.bumptech.glide.e_2
    public void insertOrUpdate(Object obj) {
        ConfigCallback configCallback = new ConfigCallback(this, (Config) obj, 2);
        com.bumptech.glide.e_2.perform(this.database, false, true, configCallback);
    }

    @Override // com.bumptech.glide.e_2
    public void insertOrUpdateAll(List list) {
        ActionCallback actionCallback = new ActionCallback(this, list, 0);
        com.bumptech.glide.e_2.perform(this.database, false, true, actionCallback);
    }

    public void delete(String str, int i) {
        QueryFunction queryFunction = new QueryFunction(str, i, 1);
        com.bumptech.glide.e_2.perform(this.database, false, true, queryFunction);
    }

    // Lets the static helpers reach the superclass implementations.
    private void superInsert(Object item) {
        super.insertOrUpdate(item);
    }

    private void superInsertAll(List items) {
        super.insertOrUpdateAll(items);
    }
}
