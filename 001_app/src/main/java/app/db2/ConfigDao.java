package app.db2;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.db.AppDatabase;

import app.database.internal.z_2;

import java.util.ArrayList;
import java.util.List;

public final class ConfigDao extends com.bumptech.glide.e_2 {
    public final EntityInserter helper;
    public final z_2 database;
    public final EntityBinder insertBinder;
    public final EntityBinder updateBinder;

    public ConfigDao(AppDatabase database) {
        this.database = database;
        this.helper = new EntityInserter(0);
        this.insertBinder = new EntityBinder(0);
        this.updateBinder = new EntityBinder(1);
    }

    @Override // com.bumptech.glide.e_2
    public void L(Object obj) {
        Config config = (Config) obj;
        ConfigCallback configCallback = new ConfigCallback(this, config, 0);
        com.bumptech.glide.e_2.u(this.database, false, true, configCallback);
    }

    @Override // com.bumptech.glide.e_2
    public void M(ArrayList arrayList) {
        WriteCallback writeCallback = new WriteCallback(this, arrayList, 0);
        com.bumptech.glide.e_2.u(this.database, false, true, writeCallback);
    }

    public Config findByKey(String str, int i) {
        d5.a_2.s("", "");
        QueryFunction queryFunction = new QueryFunction(str, i, 0);
        return (Config) com.bumptech.glide.e_2.u(this.database, true, false, queryFunction);
    }

    public Config findById(int i) {
        d5.a_2.s("", "");
        ConfigQuery configQuery = new ConfigQuery(i, 0);
        return (Config) com.bumptech.glide.e_2.u(this.database, true, false, configQuery);
    }

    @Override // com.bumptech.glide.e_2
    public Long m(Object obj) {
        Config config = (Config) obj;
        ConfigCallback configCallback = new ConfigCallback(this, config, 1);
        return (Long) com.bumptech.glide.e_2.u(this.database, false, true, configCallback);
    }

    @Override // com.bumptech.glide.e_2
    public List n(List list) {
        ActionCallback actionCallback = new ActionCallback(this, list, 1);
        return (List) com.bumptech.glide.e_2.u(this.database, false, true, actionCallback);
    }
}
