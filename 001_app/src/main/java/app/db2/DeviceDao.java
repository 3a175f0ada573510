package app.db2;

import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.db.AppDatabase;

import app.database.internal.z_2;

import java.util.ArrayList;
import java.util.List;

public final class DeviceDao extends com.bumptech.glide.e_2 {
    public final EntityInserter helper;
    public final z_2 database;
    public final EntityBinder insertBinder;
    public final EntityBinder updateBinder;

    public DeviceDao(AppDatabase database) {
        this.database = database;
        this.helper = new EntityInserter(1);
        this.insertBinder = new EntityBinder(2);
        this.updateBinder = new EntityBinder(3);
    }

    @Override // com.bumptech.glide.e_2
    public void L(Object obj) {
        Device device = (Device) obj;
        ConfigTask configTask = new ConfigTask(this, device, 1);
        com.bumptech.glide.e_2.u(this.database, false, true, configTask);
    }

    @Override // com.bumptech.glide.e_2
    public void M(ArrayList arrayList) {
        WriteCallback writeCallback = new WriteCallback(this, arrayList, 1);
        com.bumptech.glide.e_2.u(this.database, false, true, writeCallback);
    }

    @Override // com.bumptech.glide.e_2
    public Long m(Object obj) {
        Device device = (Device) obj;
        ConfigTask configTask = new ConfigTask(this, device, 2);
        return (Long) com.bumptech.glide.e_2.u(this.database, false, true, configTask);
    }

    @Override // com.bumptech.glide.e_2
    public List n(List list) {
        WriteCallback writeCallback = new WriteCallback(this, list, 2);
        return (List) com.bumptech.glide.e_2.u(this.database, false, true, writeCallback);
    }
}
