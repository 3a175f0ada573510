/*
 * Provides Device row operations by building a callback for each call and passing it, with the
 * database, to the inherited perform method, casting the result where one is returned. Every write
 * here passes the flag pair false,true to perform. EntityBinder kinds 2 and 3 supply the Device
 * bindings. insertDevice reaches the base class's insertOrUpdate through a private wrapper.
 */
package app.db2;

import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.db.AppDatabase;

import app.database.internal.RowMapper;
import database.BaseDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DeviceDao extends BaseDao {
    public final InsertAdapter insertAdapter;
    public final BaseDatabase database;
    public final EntityBinder updateAdapter;
    public final EntityBinder updateListAdapter;

    public DeviceDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(1);
        this.updateAdapter = new EntityBinder(2);
        this.updateListAdapter = new EntityBinder(3);
    }

    public static void insertDevice(DeviceDao deviceDao, Device device) {
        deviceDao.superInsert(device);
    }

    @Override
    public void update(Object obj) {
        Device device = (Device) obj;
        // DeviceCallback modes are numbered differently from ConfigCallback's: 1 is update, 2 is
        // insert and 0 is insertOrUpdate.
        DeviceCallback deviceCallback = new DeviceCallback(this, device, 1);
        perform(this.database, false, true, deviceCallback);
    }

    @Override
    public void updateAll(ArrayList arrayList) {
        WriteCallback writeCallback = new WriteCallback(this, arrayList, 1);
        perform(this.database, false, true, writeCallback);
    }

    @Override
    public Long insert(Object obj) {
        Device device = (Device) obj;
        DeviceCallback deviceCallback = new DeviceCallback(this, device, 2);
        return (Long) perform(this.database, false, true, deviceCallback);
    }

    @Override
    public List insertAll(List list) {
        // insertAll reuses WriteCallback with mode 2 instead of a list-specific callback class,
        // and its result is cast to List.
        WriteCallback writeCallback = new WriteCallback(this, list, 2);
        return (List) perform(this.database, false, true, writeCallback);
    }

    @Override
    public void insertOrUpdate(Object obj) {
        DeviceCallback deviceCallback = new DeviceCallback(this, (Device) obj, 0);
        perform(this.database, false, true, deviceCallback);
    }

    public void delete() {
        // delete takes no arguments and hands perform a RowMapper built with 6 instead of a Device
        // callback.
        RowMapper rowMapper = new RowMapper(6);
        perform(this.database, false, true, rowMapper);
    }

    // Lets the static helper reach the superclass implementation.
    private void superInsert(Object item) {
        // Because this calls super, insertDevice bypasses the override above and its
        // DeviceCallback mode 0 path.
        super.insertOrUpdate(item);
    }
}
